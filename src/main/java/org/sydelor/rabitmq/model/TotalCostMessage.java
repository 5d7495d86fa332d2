/*
 * Holds an order's id, number and tracking numbers with one total cost; unlike CostMessage it does
 * not implement Serializable.
 */
package org.sydelor.rabitmq.model;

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
public class TotalCostMessage {
    private long OrderId;
    private String OrderNumber;
    private List<String> trackingNumbers;
    private double totalCost;
}
