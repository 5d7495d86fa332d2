/*
 * Shipment view that embeds sender and recipient as UserDTO records, while SaveShipmentDTO takes
 * their ids; it has no pickup point or order field.
 */
package org.sydelor.dto;

import java.time.LocalDate;

import org.sydelor.dto.enums.DeliveryType;
import org.sydelor.dto.enums.ShipmentStatus;

public record ShipmentDTO(
    Long id,
    String trackingNumber,
    ShipmentStatus status,
    double weight,
    UserDTO sender,
    UserDTO recipient,
    String deliveryAddress,
    LocalDate shipmentDate,
    LocalDate estimatedDeliveryDate,
    DeliveryType deliveryType
) {}
