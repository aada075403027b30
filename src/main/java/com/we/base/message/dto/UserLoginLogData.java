/*
 * Groups a user, an app and a terminal type for a login log entry, set through one three-argument
 * constructor.
 */
package com.we.base.message.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;

@Data
@AllArgsConstructor
public class UserLoginLogData implements Serializable {

    private UserDto userDto;

    private OauthApp oauthApp;

    private int terminalType;
}
