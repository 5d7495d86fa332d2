/*
 * Input for creating a user, requiring name, phone, role and a syntactically valid email.
 */
package org.sydelor.dto;

import jakarta.validation.constraints.Email;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import org.sydelor.dto.enums.UserRole;

/**
 * address is optional and holds a full AddressDTO rather than an id.
 */
public record SaveUserDTO(
        @NotBlank(message = "Имя обязательно")
        String name,

        @NotBlank(message = "Email обязателен")
        @Email(message = "Email должен быть действительным")
        String email,

        @NotBlank(message = "Телефон обязателен")
        String phone,

        AddressDTO address,

        @NotNull(message = "Роль обязательна")
        UserRole role
) {
}
