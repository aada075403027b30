/*
 * Holds filter criteria for listing a user's messages; none of the fields carry validation
 * constraints.
 */
package com.we.base.message.param;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MessageListParam implements Serializable {

    /**用户id*/
    private long userId;

    /**消息阅读状态*/
    private int readState;

    /**机构id*/
    private long organizationId;

    /**班级id*/
    private long classId;

    /**角色id*/
    private long roleId;

    /**发送者集合*/
    private List<Long> sendIds;

    private List<Long> moduleTypes;

    /**
     * Stays true unless a caller sets it.
     */
    private boolean lastWeekMark = true;

    private String beginTime;

}
