/*
 * Spring Data repository for orders; require turns a missing ID into OrderNotFoundException
 * instead of an empty Optional.
 */
package org.sydelor.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.sydelor.entity.Order;
import org.sydelor.exceptions.CustomExceptions;

public interface OrderRepository extends JpaRepository<Order, Long> {

    default Order require(Long id) {
        return findById(id).orElseThrow(() -> new CustomExceptions.OrderNotFoundException(id));
    }
}
