package org.sydelor.dto.enums;

public enum ShipmentStatus {
    PENDING, // Ожидает
    SHIPPED, // В пути
    DELIVERED, // Доставлен
    CANCELLED // Отменен
}
