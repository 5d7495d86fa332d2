/*
 * Declares the user queries and mutations that DGS binds to the GraphQL schema and DataFetchers
 * implements. The Tag and Operation annotations describe them for OpenAPI, and @Valid has the
 * input DTOs checked, so a violation comes back as a 400 error.
 */
package org.sydelor.fetchers;

import com.netflix.graphql.dgs.DgsMutation;
import com.netflix.graphql.dgs.DgsQuery;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;

import org.sydelor.dto.SaveUserDTO;
import org.sydelor.dto.UpdateUserDTO;
import org.sydelor.dto.UserDTO;
import org.springframework.data.domain.Page;

@Tag(name = "users")
public interface UserDataFetcherApi {

    @Operation(summary = "Получить список всех пользователей")
    @DgsQuery
    Page<UserDTO> getAllUsers(int page, int size);

    @Operation(summary = "Получить пользователя по ID")
    @DgsQuery
    UserDTO getUserById(Long id);

    @Operation(summary = "Создать нового пользователя")
    @DgsMutation
    UserDTO createUser(@Valid SaveUserDTO user);

    @Operation(summary = "Обновить существующего пользователя по ID")
    @DgsMutation
    UserDTO updateUser(Long id, @Valid UpdateUserDTO user);

    @Operation(summary = "Удалить пользователя по ID")
    @DgsMutation
    boolean deleteUser(Long id);
}
