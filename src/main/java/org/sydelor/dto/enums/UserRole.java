package org.sydelor.dto.enums;

public enum UserRole {
    SENDER, // Отправитель
    RECIPIENT, // Получатель
    ADMIN // Администратор
}
