/*
 * Input for creating a shipment that refers to its sender, recipient, pickup point and order by id
 * instead of embedding them.
 */
package org.sydelor.dto;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.time.LocalDate;

import org.sydelor.dto.enums.DeliveryType;
import org.sydelor.dto.enums.ShipmentStatus;

/**
 * Only trackingNumber, status, senderId, recipientId and deliveryType are required; pickupPointId,
 * deliveryAddress, both dates and orderId may be null, and weight accepts 0 but not negatives.
 */
public record SaveShipmentDTO(
        @NotBlank(message = "Номер отслеживания обязателен")
        String trackingNumber,

        @NotNull(message = "Статус обязателен")
        ShipmentStatus status,

        @Min(value = 0, message = "Вес должен быть неотрицательным")
        double weight,

        @NotNull(message = "ID отправителя обязателен")
        Long senderId,

        @NotNull(message = "ID получателя обязателен")
        Long recipientId,

        Long pickupPointId,

        String deliveryAddress,

        LocalDate shipmentDate,

        LocalDate estimatedDeliveryDate,

        @NotNull(message = "Тип доставки обязателен")
        DeliveryType deliveryType,
        Long orderId
) {
}
