/*
 * Serializable holder of a user id; Lombok's @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.we.base.message.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class UserDto implements Serializable {

    private long id;
}
