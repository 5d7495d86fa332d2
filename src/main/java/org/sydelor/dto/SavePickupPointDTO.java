/*
 * Input for creating a pickup point, linking its shipments by id.
 */
package org.sydelor.dto;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotBlank;

import java.util.List;

/**
 * capacity must be at least 1, while address and availableShipmentsIds carry no constraints here,
 * so either may be null.
 */
public record SavePickupPointDTO(
        @NotBlank(message = "Имя обязательно")
        String name,

        AddressDTO address,

        @NotBlank(message = "Рабочие часы обязательны")
        String workingHours,

        @Min(value = 1, message = "Вместимость должна быть больше 0")
        int capacity,

        List<Long> availableShipmentsIds
) {
}
