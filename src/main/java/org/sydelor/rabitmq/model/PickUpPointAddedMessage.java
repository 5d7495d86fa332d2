/*
 * Describes a pickup point by name, AddressDTO address and working-hours text, with Lombok
 * builder, accessors and constructors, Serializable.
 */
package org.sydelor.rabitmq.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.sydelor.dto.AddressDTO;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class PickUpPointAddedMessage implements Serializable {
    private String name;
    private AddressDTO address;
    private String workingHours;
}
