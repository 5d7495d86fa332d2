package org.sydelor.dto;

import jakarta.validation.constraints.Min;

import java.util.List;

/**
 * All fields are optional. A capacity that is given must still be greater than 0.
 */
public record UpdatePickupPointDTO(
        String name,

        AddressDTO address,

        String workingHours,

        @Min(value = 1, message = "Вместимость должна быть больше 0")
        Integer capacity,

        List<Long> availableShipmentsIds
) {
}
