/*
 * Identifies messages to delete by sender, source, source type and module, with Lombok-generated
 * accessors; receiveId carries no constraint, so 0 passes validation.
 */
package com.we.base.message.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.Data;

@Data
public class MessageDeleteParam implements Serializable {

    /**
     * 发送者 id
     */
    @DecimalMin(value = "1", message = "发送者id不能为空")
    private long sendId;


    /**
     * 消息来源(资源附件)
     */
    @DecimalMin(value = "1", message = "消息来源id不能为空")
    private long sourceId;

    /**
     * 消息来源类型
     */
    @DecimalMin(value = "1", message = "消息来源类型不能为空")
    private int sourceType;

    /**
     * 模块类型(芝麻开门，教学助手，爆点)
     */
    @DecimalMin(value = "1", message = "模块类型不能为空")
    private int moduleType;

    /**
     * 接收者 id
     */
    private long receiveId;

    /**
     * Leaves receiveId at 0.
     */
    public MessageDeleteParam(long sendId, long sourceId, int sourceType, int moduleType) {
        this.sendId = sendId;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.moduleType = moduleType;
    }

    /**
     * Same as the four-argument form, but also sets receiveId.
     */
    public MessageDeleteParam(long sendId, long sourceId, int sourceType, int moduleType, long receiveId) {
        this.sendId = sendId;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.moduleType = moduleType;
        this.receiveId = receiveId;
    }

    public MessageDeleteParam() {
    }

}
