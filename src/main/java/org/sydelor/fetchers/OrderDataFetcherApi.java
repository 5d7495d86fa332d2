/*
 * Declares the order operations as DGS GraphQL queries and mutations, each also carrying an
 * OpenAPI Operation summary under the "orders" tag. An implementing fetcher supplies the
 * behaviour. Reads return an OrderDTO or a Spring Data Page of them, and create and update take
 * Save or Update DTOs marked @Valid for bean validation.
 */
package org.sydelor.fetchers;

import com.netflix.graphql.dgs.DgsMutation;
import com.netflix.graphql.dgs.DgsQuery;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;

import org.sydelor.dto.OrderDTO;
import org.sydelor.dto.SaveOrderDTO;
import org.sydelor.dto.UpdateOrderDTO;
import org.springframework.data.domain.Page;

@Tag(name = "orders")
public interface OrderDataFetcherApi {

    @Operation(summary = "Получить список всех заказов")
    @DgsQuery
    Page<OrderDTO> getAllOrders(int page, int size);

    @Operation(summary = "Получить заказ по ID")
    @DgsQuery
    OrderDTO getOrderById(Long id);

    @Operation(summary = "Создать новый заказ")
    @DgsMutation
    OrderDTO createOrder(@Valid SaveOrderDTO order);

    @Operation(summary = "Обновить существующий заказ по ID")
    @DgsMutation
    OrderDTO updateOrder(Long id, @Valid UpdateOrderDTO order);

    @Operation(summary = "Удалить заказ по ID")
    @DgsMutation
    boolean deleteOrder(Long id);
}
