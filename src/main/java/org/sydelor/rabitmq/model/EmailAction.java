/*
 * Defines the two email action values, NEW and UPDATE.
 */
package org.sydelor.rabitmq.model;

public enum EmailAction {
    NEW,
    UPDATE
}
