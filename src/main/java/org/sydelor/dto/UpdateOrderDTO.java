/*
 * Partial-update input for an order in which every field may be null.
 */
package org.sydelor.dto;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.PastOrPresent;

import java.time.LocalDate;
import java.util.List;

import org.sydelor.dto.enums.OrderStatus;

/**
 * totalCost is a boxed Double so it can be left null; Min and PastOrPresent treat null as valid.
 */
public record UpdateOrderDTO(
        String orderNumber,

        List<Long> shipmentsIds,

        @PastOrPresent(message = "Дата заказа не может быть в будущем")
        LocalDate orderDate,

        @Min(value = 0, message = "Общая стоимость должна быть положительной")
        Double totalCost,

        OrderStatus status
) {
}
