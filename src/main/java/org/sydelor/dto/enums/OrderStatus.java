/*
 * Defines the order states, each paired with a Russian display label that getCode returns
 * unchanged.
 */
package org.sydelor.dto.enums;

public enum OrderStatus {
    NEW("Новый"),
    IN_PROGRESS("В процессе"),
    COMPLETED("Выполнен"),
    CANCELLED("Отменен");

    private final String code;

    OrderStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
