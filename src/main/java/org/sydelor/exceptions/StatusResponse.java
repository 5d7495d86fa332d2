/*
 * Body of every error answer: a status code as text and a readable message.
 */
package org.sydelor.exceptions;

public record StatusResponse(String status, String message) {
}
