/*
 * Pickup point view with its nested address and full shipment records.
 */
package org.sydelor.dto;

import java.util.List;

public record PickupPointDTO(
    Long id,
    String name,
    AddressDTO address,
    String workingHours,
    int capacity,
    List<ShipmentDTO> availableShipments
) {
}
