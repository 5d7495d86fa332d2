/*
 * Boots the Spring Boot application; component scanning from this package brings up the fetchers,
 * mapper, repositories and queue setup.
 */
package org.sydelor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class BackEndApplication {

    public static void main(String[] args) {
        SpringApplication.run(BackEndApplication.class, args);
    }
}
