/*
 * Defines the delivery options, each holding a Russian display label that getCode returns
 * unchanged.
 */
package org.sydelor.dto.enums;

public enum DeliveryType {
    STANDARD("Стандартный"),
    EXPRESS("Экспресс");

    private final String code;

    DeliveryType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
