/*
 * User view with id, contact details, nested address and role.
 */
package org.sydelor.dto;

import org.sydelor.dto.enums.UserRole;

public record UserDTO(
    Long id,
    String name,
    String email,
    String phone,
    AddressDTO address,
    UserRole role
) {}
