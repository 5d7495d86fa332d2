/*
 * JPA entity for a person, stored in the users table with an embedded address and a role, and
 * referenced by shipments as sender or recipient.
 */
package org.sydelor.entity;

import jakarta.persistence.*;

import lombok.Getter;
import lombok.Setter;

import org.sydelor.dto.AddressDTO;
import org.sydelor.dto.enums.UserRole;

@Entity
@Table(name = "users")
@Getter
@Setter
public class User {
    @Id
    @GeneratedValue
    private Long id;
    private String name;
    private String email;
    private String phone;
    @Embedded
    private AddressDTO address;
    private UserRole role;
}
