/*
 * Order view that embeds full shipment records, where SaveOrderDTO takes only their ids.
 */
package org.sydelor.dto;

import java.time.LocalDate;
import java.util.List;

import org.sydelor.dto.enums.OrderStatus;

public record OrderDTO(
    Long id,
    String orderNumber,
    List<ShipmentDTO> shipments,
    LocalDate orderDate,
    double totalCost,
    OrderStatus status
) {}
