/*
 * Spring Data repository for pickup points; require turns a missing ID into
 * PickupPointNotFoundException instead of an empty Optional.
 */
package org.sydelor.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.sydelor.entity.PickupPoint;
import org.sydelor.exceptions.CustomExceptions;

public interface PickupPointRepository extends JpaRepository<PickupPoint, Long> {

    default PickupPoint require(Long id) {
        return findById(id).orElseThrow(() -> new CustomExceptions.PickupPointNotFoundException(id));
    }
}
