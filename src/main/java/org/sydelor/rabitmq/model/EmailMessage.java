/*
 * Holds an action string, an entity name and an arbitrary payload for an email message,
 * Serializable and built through Lombok.
 */
package org.sydelor.rabitmq.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class EmailMessage implements Serializable {
    private String action;//EmailAction

    @JsonProperty
    private String entity;

    @JsonTypeInfo(
            use = JsonTypeInfo.Id.CLASS,
            include = JsonTypeInfo.As.PROPERTY,
            property = "@class"
    )
    private Object payload;

    /**
     * The text output leaves out entity.
     */
    @Override
    public String toString() {
        return "{" +
                "action='" + action + '\'' +
                ", payload='" + payload + '\'' +
                '}';
    }
}
