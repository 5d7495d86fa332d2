/*
 * Declares the four queues the back end sends to and listens on, and makes messages JSON through
 * the application's Jackson ObjectMapper.
 */
package org.sydelor.rabitmq;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.stream.Stream;

import org.springframework.amqp.core.Declarables;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.support.converter.Jackson2JsonMessageConverter;
import org.springframework.amqp.support.converter.MessageConverter;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class RabbitConfig {
    public static final String EMAIL_QUEUE = "email";
    public static final String PICKUP_POINT_ADDED_QUEUE = "pickup-point-added";
    /**
     * COST_QUEUE carries price requests out; TOTAL_COST_QUEUE brings the totals back to
     * DataFetchers.setTotalCost.
     */
    public static final String COST_QUEUE = "cost";
    public static final String TOTAL_COST_QUEUE = "total-cost";

    @Bean
    public Declarables queues() {
        // Queue(name) declares a durable, non-exclusive queue that does not delete itself, and it
        // is declared at startup.
        return new Declarables(Stream.of(EMAIL_QUEUE, PICKUP_POINT_ADDED_QUEUE, COST_QUEUE, TOTAL_COST_QUEUE)
                .map(Queue::new).toList());
    }

    @Bean
    public MessageConverter messageConverter(ObjectMapper objectMapper) {
        // Messages sent as JSON are read back into typed objects by the listener.
        return new Jackson2JsonMessageConverter(objectMapper);
    }
}
