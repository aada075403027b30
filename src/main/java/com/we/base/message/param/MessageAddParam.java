/*
 * Carries the fields for creating one message, with Bean Validation constraints and
 * Lombok-generated accessors, equals, hashCode and toString; content is generic, so callers choose
 * its type.
 */
package com.we.base.message.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class MessageAddParam<T> implements Serializable {
    /**
     * id carries no constraint, so 0 passes validation.
     */
    private long id;

    /**
     * 发送者 id
     */
    @DecimalMin(value = "1", message = "发送者id不能为空")
    private long sendId;

    /**
     * 接收者 id
     */
    @DecimalMin(value = "1", message = "接收者id不能为空")
    private long receiveId;

    /**
     * 爆点ID 或者 消息来源id
     */
    @DecimalMin(value = "1", message = "消息来源id不能为空")
    private long sourceId;

    /**
     * 爆点消息类型
     */
    @DecimalMin(value = "1", message = "消息来源类型不能为空")
    private int sourceType;

    /**
     * 模块类型(芝麻开门，教学助手，爆点)
     */
    @DecimalMin(value = "1", message = "模块类型不能为空")
    private int moduleType;

    /**
     * 子模块类型
     */
    private int subModuleType;

    /**
     * 组织id
     */
    private long organizationId;

    /**
     * 消息内容(JSON)
     */
    @NotNull(message = "消息内容不能为空")
    private T content;


    /**
     * 消息状态(0已读，1未读，默认未读)
     */
    private int readState = 1;

    private long appId;

    private long roleId;

    /**
     * Sets the seven sender, receiver, source, content and module fields; id, organizationId,
     * appId and roleId stay 0, and readState keeps its default of 1.
     */
    public MessageAddParam(long sendId, long receiveId, long sourceId, int sourceType, T content, int moduleType, int subModuleType) {
        this.sendId = sendId;
        this.receiveId = receiveId;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.content = content;
        this.moduleType = moduleType;
        this.subModuleType = subModuleType;
    }

    public MessageAddParam() {
    }
}
