package org.sydelor.entity;

import jakarta.persistence.*;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.sydelor.dto.AddressDTO;

/** The pickup point owns the link to its shipments, so deleting it unlinks them. */
@Entity
@Getter
@Setter
public class PickupPoint {
    @Id
    @GeneratedValue
    private Long id;
    private String name;
    @Embedded
    private AddressDTO address;
    private String workingHours;
    private int capacity;
    @OneToMany(fetch = FetchType.EAGER)
    @JoinColumn(name = "pickup_point_id")
    private List<Shipment> availableShipments = new ArrayList<>();
}
