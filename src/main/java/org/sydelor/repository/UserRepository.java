/*
 * Spring Data repository for users; require turns a missing ID into UserNotFoundException instead
 * of an empty Optional.
 */
package org.sydelor.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.sydelor.entity.User;
import org.sydelor.exceptions.CustomExceptions;

public interface UserRepository extends JpaRepository<User, Long> {

    default User require(Long id) {
        return findById(id).orElseThrow(() -> new CustomExceptions.UserNotFoundException(id));
    }
}
