/*
 * MapStruct interface; Spring generates the implementation as a bean and DataFetchers gets it
 * injected. Target fields with no source, such as IDs and linked entities, are ignored without a
 * report, which leaves DataFetchers to set the links from the DTOs' IDs itself.
 */
package org.sydelor.mapper;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.ReportingPolicy;
import org.sydelor.dto.*;
import org.sydelor.entity.*;

/** Maps entities and DTOs. An update leaves a field as it is where the DTO's value is null. */
@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE,
        nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
public interface EntityMapper {

    OrderDTO toDto(Order order);

    PickupPointDTO toDto(PickupPoint pickupPoint);

    ShipmentDTO toDto(Shipment shipment);

    UserDTO toDto(User user);

    Order toEntity(SaveOrderDTO order);

    PickupPoint toEntity(SavePickupPointDTO pickupPoint);

    Shipment toEntity(SaveShipmentDTO shipment);

    User toEntity(SaveUserDTO user);

    /**
     * The update methods change the given entity in place and return nothing, so the caller must
     * save it afterwards.
     */
    void update(UpdateOrderDTO order, @MappingTarget Order entity);

    void update(UpdatePickupPointDTO pickupPoint, @MappingTarget PickupPoint entity);

    void update(UpdateShipmentDTO shipment, @MappingTarget Shipment entity);

    void update(UpdateUserDTO user, @MappingTarget User entity);
}
