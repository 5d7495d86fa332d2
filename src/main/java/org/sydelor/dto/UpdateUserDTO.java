/*
 * Partial-update input for a user: every field may be null, and email is checked for format only
 * when present.
 */
package org.sydelor.dto;

import jakarta.validation.constraints.Email;

import org.sydelor.dto.enums.UserRole;

public record UpdateUserDTO(
         String name,

        @Email(message = "Email должен быть действительным")
        String email,

         String phone,

        AddressDTO address,

         UserRole role
) {
}
