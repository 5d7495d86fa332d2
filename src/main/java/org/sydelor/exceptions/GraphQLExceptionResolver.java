/*
 * Turns an exception thrown while fetching GraphQL data into one GraphQL error by reusing the
 * REST-style handlers in ExceptionHandlers, so both kinds of API answer with the same status and
 * message.
 */
package org.sydelor.exceptions;

import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.schema.DataFetchingEnvironment;

import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.springframework.graphql.execution.DataFetcherExceptionResolverAdapter;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.method.annotation.ExceptionHandlerMethodResolver;

/** Answers a data fetcher's exception with the StatusResponse of the ExceptionHandlers method for it. */
@Component
@RequiredArgsConstructor
public class GraphQLExceptionResolver extends DataFetcherExceptionResolverAdapter {
    private final ExceptionHandlers exceptionHandlers;
    /**
     * Built once from ExceptionHandlers' annotated methods so that each throwable's type can be
     * matched to the closest handler.
     */
    private final ExceptionHandlerMethodResolver methodResolver = new ExceptionHandlerMethodResolver(ExceptionHandlers.class);

    @Override
    protected GraphQLError resolveToSingleError(Throwable ex, DataFetchingEnvironment env) {
        // Calls the matched handler reflectively and takes its body, which requires every handler
        // to return a ResponseEntity whose body is a StatusResponse.
        StatusResponse body = (StatusResponse) ((ResponseEntity<?>) ReflectionUtils.invokeMethod(
                methodResolver.resolveMethodByThrowable(ex), exceptionHandlers, ex)).getBody();
        // The status goes into the error's extensions, where the tests read it, for example
        // errors[0].extensions.status = 404.
        return GraphqlErrorBuilder.newError(env).message(body.message()).extensions(Map.of("status", body.status())).build();
    }
}
