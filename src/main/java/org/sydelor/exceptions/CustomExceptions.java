/*
 * Groups the not-found exceptions that the repositories' require methods throw; each message names
 * the missing ID, and the GraphQL resolver passes that message on through the matching
 * ExceptionHandlers method.
 */
package org.sydelor.exceptions;

public class CustomExceptions {

    public static class OrderNotFoundException extends RuntimeException {
        public OrderNotFoundException(Long id) {
            super("Заказ с ID " + id + " не найден");
        }
    }

    public static class UserNotFoundException extends RuntimeException {
        public UserNotFoundException(Long id) {
            super("Пользователь с ID " + id + " не найден");
        }
    }

    public static class PickupPointNotFoundException extends RuntimeException {
        public PickupPointNotFoundException(Long id) {
            super("Пункт выдачи с ID " + id + " не найден");
        }
    }

    public static class ShipmentNotFoundException extends RuntimeException {
        public ShipmentNotFoundException(Long id) {
            super("Отправление с ID " + id + " не найдено");
        }
    }
}
