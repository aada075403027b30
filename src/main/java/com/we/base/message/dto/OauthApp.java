/*
 * Wraps one app id, with Lombok accessors, an empty constructor and a one-argument constructor.
 */
package com.we.base.message.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OauthApp implements Serializable {
    private long appId;
}
