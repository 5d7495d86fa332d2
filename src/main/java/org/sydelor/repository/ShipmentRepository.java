/*
 * Spring Data repository for shipments, with lookups that throw ShipmentNotFoundException on a
 * missing ID.
 */
package org.sydelor.repository;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.data.jpa.repository.JpaRepository;
import org.sydelor.entity.Shipment;
import org.sydelor.exceptions.CustomExceptions;

public interface ShipmentRepository extends JpaRepository<Shipment, Long> {

    default Shipment require(Long id) {
        return findById(id).orElseThrow(() -> new CustomExceptions.ShipmentNotFoundException(id));
    }

    /**
     * Resolves the IDs in list order and stops at the first unknown one; an empty list gives an
     * empty list.
     */
    default List<Shipment> requireAll(List<Long> ids) {
        return ids.stream().map(this::require).collect(Collectors.toList());
    }
}
