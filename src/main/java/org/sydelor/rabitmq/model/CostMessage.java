/*
 * Carries an order's id and number with lists of tracking numbers, weights and delivery types,
 * Serializable and built through Lombok.
 */
package org.sydelor.rabitmq.model;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class CostMessage implements Serializable {
    /**
     * Lombok derives the accessors from these capitalised names, giving getOrderId and
     * getOrderNumber.
     */
    private long OrderId;
    private String OrderNumber;
    private List<String> trackingNumbers;
    private List<Double> weights;
    private List<String> deliveryTypes;
}
