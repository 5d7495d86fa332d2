/*
 * Input for creating an order in which shipments are referenced by id, and number, date and status
 * are required.
 */
package org.sydelor.dto;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.PastOrPresent;

import java.time.LocalDate;
import java.util.List;

import org.sydelor.dto.enums.OrderStatus;

/**
 * totalCost is primitive, so it can never be null and only its lower bound of 0 is checked;
 * shipmentsIds has no constraint and may be null or empty.
 */
public record SaveOrderDTO(
        @NotNull(message = "Номер заказа обязателен")
        String orderNumber,

        List<Long> shipmentsIds,

        @NotNull(message = "Дата заказа обязательна")
        @PastOrPresent(message = "Дата заказа не может быть в будущем")
        LocalDate orderDate,

        @Min(value = 0, message = "Общая стоимость должна быть положительной")
        double totalCost,

        @NotNull(message = "Статус заказа обязателен")
        OrderStatus status
) {
}
