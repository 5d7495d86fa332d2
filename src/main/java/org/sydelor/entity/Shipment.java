/*
 * JPA entity for one shipment, linking its sender and recipient as users; the pickup point and
 * order that hold it keep their own join columns in its table.
 */
package org.sydelor.entity;

import jakarta.persistence.*;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

import org.sydelor.dto.enums.*;

@Entity
@Getter
@Setter
public class Shipment {
    @Id
    @GeneratedValue
    private Long id;
    private String trackingNumber;
    private ShipmentStatus status;
    private double weight;
    @ManyToOne
    private User sender;
    @ManyToOne
    private User recipient;
    private String deliveryAddress;
    private LocalDate shipmentDate;
    private LocalDate estimatedDeliveryDate;
    private DeliveryType deliveryType;
}
