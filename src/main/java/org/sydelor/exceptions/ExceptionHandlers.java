/*
 * Turns exceptions escaping request handlers into HTTP responses whose body is a StatusResponse
 * holding the numeric status as a string plus a message. Each of the four not-found exceptions
 * from CustomExceptions yields 404 with the exception's own message, and validation failures yield
 * 400 the same way. Any other exception reaches the catch-all, which returns 500 with a fixed
 * Russian text instead of the exception's message.
 */
package org.sydelor.exceptions;

import jakarta.validation.ValidationException;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

/**
 * As a ControllerAdvice these handlers apply across controllers, and Spring picks the most
 * specific matching ExceptionHandler, so the Exception handler below only sees what no other
 * handler matches.
 */
@ControllerAdvice
public class ExceptionHandlers {

    @ExceptionHandler(CustomExceptions.OrderNotFoundException.class)
    public ResponseEntity<StatusResponse> handleOrderNotFound(CustomExceptions.OrderNotFoundException e) {
        // The status goes into the body as text, for example NOT_FOUND.value() is 404, so the code
        // field carries "404".
        return ResponseEntity
                .status(HttpStatus.NOT_FOUND)
                .body(new StatusResponse(String.valueOf(HttpStatus.NOT_FOUND.value()), e.getMessage()));
    }

    @ExceptionHandler(CustomExceptions.UserNotFoundException.class)
    public ResponseEntity<StatusResponse> handleUserNotFound(CustomExceptions.UserNotFoundException e) {
        return ResponseEntity
                .status(HttpStatus.NOT_FOUND)
                .body(new StatusResponse(String.valueOf(HttpStatus.NOT_FOUND.value()), e.getMessage()));
    }

    @ExceptionHandler(CustomExceptions.PickupPointNotFoundException.class)
    public ResponseEntity<StatusResponse> handlePickupPointNotFound(CustomExceptions.PickupPointNotFoundException e) {
        return ResponseEntity
                .status(HttpStatus.NOT_FOUND)
                .body(new StatusResponse(String.valueOf(HttpStatus.NOT_FOUND.value()), e.getMessage()));
    }

    @ExceptionHandler(CustomExceptions.ShipmentNotFoundException.class)
    public ResponseEntity<StatusResponse> handleShipmentNotFound(CustomExceptions.ShipmentNotFoundException e) {
        return ResponseEntity
                .status(HttpStatus.NOT_FOUND)
                .body(new StatusResponse(String.valueOf(HttpStatus.NOT_FOUND.value()), e.getMessage()));
    }

    /**
     * Also catches subclasses such as ConstraintViolationException, returning 400 with whatever
     * message the exception carries.
     */
    @ExceptionHandler(ValidationException.class)
    public ResponseEntity<StatusResponse> handleValidationException(ValidationException e) {
        return ResponseEntity
                .status(HttpStatus.BAD_REQUEST)
                .body(new StatusResponse(String.valueOf(HttpStatus.BAD_REQUEST.value()), e.getMessage()));
    }

    /**
     * The fallback neither uses nor logs e, so the cause shows up nowhere in this response.
     */
    @ExceptionHandler(Exception.class)
    public ResponseEntity<StatusResponse> handleGeneralException(Exception e) {
        return ResponseEntity
                .status(HttpStatus.INTERNAL_SERVER_ERROR)
                .body(new StatusResponse(String.valueOf(HttpStatus.INTERNAL_SERVER_ERROR.value()), "Внутренняя ошибка сервера"));
    }
}
