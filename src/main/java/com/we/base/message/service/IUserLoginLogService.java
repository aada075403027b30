/*
 * Declares a single operation that records one user login log entry for a group id.
 */
package com.we.base.message.service;

import com.we.base.message.dto.UserLoginLogData;

public interface IUserLoginLogService {
    void addUserLoginLog(UserLoginLogData paramDTO, long groupId);
}
