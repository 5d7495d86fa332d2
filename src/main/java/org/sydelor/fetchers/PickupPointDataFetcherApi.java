/*
 * Declares the pickup point operations as DGS GraphQL queries and mutations, documented with
 * OpenAPI summaries under the "pickup-points" tag. Reads return a PickupPointDTO or a Page of them
 * built from page and size. Create and update take SavePickupPointDTO or UpdatePickupPointDTO
 * marked @Valid, and update also takes the target id.
 */
package org.sydelor.fetchers;

import com.netflix.graphql.dgs.DgsMutation;
import com.netflix.graphql.dgs.DgsQuery;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;

import org.sydelor.dto.PickupPointDTO;
import org.sydelor.dto.SavePickupPointDTO;
import org.sydelor.dto.UpdatePickupPointDTO;
import org.springframework.data.domain.Page;

@Tag(name = "pickup-points")
public interface PickupPointDataFetcherApi {

    @Operation(summary = "Получить список всех пунктов выдачи")
    @DgsQuery
    Page<PickupPointDTO> getAllPickupPoints(int page, int size);

    @Operation(summary = "Получить пункт выдачи по ID")
    @DgsQuery
    PickupPointDTO getPickupPointById(Long id);

    @Operation(summary = "Создать новый пункт выдачи")
    @DgsMutation
    PickupPointDTO createPickupPoint(@Valid SavePickupPointDTO pickupPoint);

    @Operation(summary = "Обновить существующий пункт выдачи по ID")
    @DgsMutation
    PickupPointDTO updatePickupPoint(Long id, @Valid UpdatePickupPointDTO pickupPoint);

    /**
     * The primitive boolean return means an implementation cannot answer null here.
     */
    @Operation(summary = "Удалить пункт выдачи по ID")
    @DgsMutation
    boolean deletePickupPoint(Long id);
}
