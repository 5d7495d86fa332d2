/*
 * Declares the shipment operations as DGS GraphQL queries and mutations with OpenAPI summaries
 * under the "shipments" tag. Single and paged reads return ShipmentDTO. Create takes a
 * SaveShipmentDTO, and update takes an id plus an UpdateShipmentDTO, both marked @Valid.
 */
package org.sydelor.fetchers;

import com.netflix.graphql.dgs.DgsMutation;
import com.netflix.graphql.dgs.DgsQuery;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;

import org.sydelor.dto.SaveShipmentDTO;
import org.sydelor.dto.ShipmentDTO;
import org.sydelor.dto.UpdateShipmentDTO;
import org.springframework.data.domain.Page;

@Tag(name = "shipments")
public interface ShipmentDataFetcherApi {

    @Operation(summary = "Получить отправление по ID")
    @DgsQuery
    ShipmentDTO getShipmentById(Long id);

    @Operation(summary = "Получить список всех отправлений")
    @DgsQuery
    Page<ShipmentDTO> getAllShipments(int page, int size);

    @Operation(summary = "Создать новое отправление")
    @DgsMutation
    ShipmentDTO createShipment(@Valid SaveShipmentDTO shipment);

    @Operation(summary = "Обновить существующее отправление по ID")
    @DgsMutation
    ShipmentDTO updateShipment(Long id, @Valid UpdateShipmentDTO shipment);

    /**
     * Unlike the order and pickup point deletes, this returns a boxed Boolean, so an
     * implementation may return null.
     */
    @Operation(summary = "Удалить отправление по ID")
    @DgsMutation
    Boolean deleteShipment(Long id);
}
