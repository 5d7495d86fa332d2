package org.sydelor.entity;

import jakarta.persistence.*;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.sydelor.dto.enums.OrderStatus;

/** The order owns the link to its shipments, so deleting it unlinks them. */
@Entity
@Table(name = "orders")
@Getter
@Setter
public class Order {
    @Id
    @GeneratedValue
    private Long id;
    private String orderNumber;
    @OneToMany(fetch = FetchType.EAGER)
    @JoinColumn(name = "order_id")
    private List<Shipment> shipments = new ArrayList<>();
    private LocalDate orderDate;
    private double totalCost;
    private OrderStatus status;
}
