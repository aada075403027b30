/*
 * Checks that one addUserLoginLog call stores exactly one row whose columns match the login data
 * and the group id, and whose login time is current. It truncates user_login_log first and reads
 * the row back on a separate connection.
 */
package com.we.base.message.service.impl;

import com.we.base.message.dto.OauthApp;
import com.we.base.message.dto.UserDto;
import com.we.base.message.dto.UserLoginLogData;
import com.we.base.message.example.MessageExample;
import org.junit.Test;

import javax.sql.DataSource;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UserLoginLogServiceTest {

    @Test
    public void addUserLoginLogWritesOneRow() throws SQLException {
        DataSource dataSource = MessageExample.dataSource();
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            statement.execute("TRUNCATE user_login_log");
            UserDto user = new UserDto();
            user.setId(7);
            // login_time comes from the JVM clock inside the service, so it cannot be earlier than
            // this mark. The extra second only loosens the check.
            long before = System.currentTimeMillis() - 1000;
            // User 7, app 8, terminal type 2 and group 9 should land in user_id, app_id,
            // terminal_type and group_id respectively.
            new UserLoginLogService(dataSource).addUserLoginLog(new UserLoginLogData(user, new OauthApp(8), 2), 9);
            try (ResultSet row = statement.executeQuery("SELECT user_id, app_id, terminal_type, group_id, login_time FROM user_login_log")) {
                assertTrue(row.next());
                assertEquals(7, row.getLong(1));
                assertEquals(8, row.getLong(2));
                assertEquals(2, row.getInt(3));
                assertEquals(9, row.getLong(4));
                assertTrue(row.getTimestamp(5).getTime() >= before);
                // The table was truncated first, so a second row would mean the call wrote more
                // than once.
                assertFalse(row.next());
            }
        }
    }
}
