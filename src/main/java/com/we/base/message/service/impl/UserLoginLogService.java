/*
 * Writes one user_login_log row per call with plain JDBC on the given DataSource. The user id, app
 * id and terminal type come from the login data and the group id from the caller, while login_time
 * is the JVM's current time. Any SQLException is rethrown as a RuntimeException.
 */
package com.we.base.message.service.impl;

import com.we.base.message.dto.UserLoginLogData;
import com.we.base.message.service.IUserLoginLogService;

import javax.sql.DataSource;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * 用户登录日志，PostgreSQL 上的 user_login_log 表（schema.sql）
 */
public class UserLoginLogService implements IUserLoginLogService {

    private final DataSource dataSource;

    public UserLoginLogService(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void addUserLoginLog(UserLoginLogData paramDTO, long groupId) {
        String sql = "INSERT INTO user_login_log (user_id, app_id, terminal_type, group_id, login_time) VALUES (?, ?, ?, ?, ?)";
        try (Connection connection = dataSource.getConnection();
             PreparedStatement statement = connection.prepareStatement(sql)) {
            // Values are bound by position in the INSERT's column order, so changing either the
            // column list or these calls means changing both.
            statement.setLong(1, paramDTO.getUserDto().getId());
            statement.setLong(2, paramDTO.getOauthApp().getAppId());
            statement.setInt(3, paramDTO.getTerminalType());
            statement.setLong(4, groupId);
            statement.setTimestamp(5, new Timestamp(System.currentTimeMillis()));
            statement.executeUpdate();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
