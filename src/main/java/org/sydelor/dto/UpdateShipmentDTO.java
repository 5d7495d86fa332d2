package org.sydelor.dto;

import jakarta.validation.constraints.Min;

import java.time.LocalDate;

import org.sydelor.dto.enums.DeliveryType;
import org.sydelor.dto.enums.ShipmentStatus;

/**
 * All fields are optional. A weight that is given must still be non-negative.
 */
public record UpdateShipmentDTO(
        String trackingNumber,

        ShipmentStatus status,

        @Min(value = 0, message = "Вес должен быть неотрицательным")
        Double weight,

        Long senderId,

        Long recipientId,

        Long pickupPointId,

        String deliveryAddress,

        LocalDate shipmentDate,

        LocalDate estimatedDeliveryDate,

        DeliveryType deliveryType,
        Long orderId
) {
}
