/*
 * Carries a postal address as four text fields, each of which must be non-blank and within a
 * length limit when Bean Validation checks it.
 */
package org.sydelor.dto;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;

/**
 * Street, city and country allow up to 50 characters and the postal code up to 10; a
 * whitespace-only value also fails NotBlank.
 */
public record AddressDTO(
    @NotBlank(message = "Улица обязательна")
    @Size(max = 50, message = "Улица не может превышать 50 символов")
    String street,

    @NotBlank(message = "Город обязателен")
    @Size(max = 50, message = "Город не может превышать 50 символов")
    String city,

    @NotBlank(message = "Почтовый индекс обязателен")
    @Size(max = 10, message = "Почтовый индекс не может превышать 10 символов")
    String postalCode,

    @NotBlank(message = "Страна обязательна")
    @Size(max = 50, message = "Страна не может превышать 50 символов")
    String country
) {}
