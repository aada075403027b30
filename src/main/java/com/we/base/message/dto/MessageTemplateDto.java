/*
 * Holds a message's template text, sender name and role, description and end time, plus three
 * spare string fields. Lombok's @Data adds getters, setters, equals, hashCode and toString, so
 * values can be set at creation or filled in afterwards.
 */
package com.we.base.message.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class MessageTemplateDto implements Serializable{
    /**发送者名称*/
    private String senderName;
    /**模板*/
    private String template;
    /**描述*/
    private String describe;
    /**结束时间*/
    private String endTime;
    /**发送者的角色id*/
    private long senderRoleId;
    /**扩展字段1*/
    private String extend1;
    /**扩展字段2*/
    private String extend2;
    /**扩展字段3*/
    private String extend3;

    /**
     * Leaves extend1, extend2 and extend3 null, for templates that need no extra fields.
     */
    public MessageTemplateDto(String senderName, String template, String describe, String endTime, long senderRoleId) {
        this.senderName = senderName;
        this.template = template;
        this.describe = describe;
        this.endTime = endTime;
        this.senderRoleId = senderRoleId;
    }

    public MessageTemplateDto(String senderName, String template, String describe, String endTime, long senderRoleId,
                              String extend1, String extend2, String extend3) {
        this.senderName = senderName;
        this.template = template;
        this.describe = describe;
        this.endTime = endTime;
        this.senderRoleId = senderRoleId;
        this.extend1 = extend1;
        this.extend2 = extend2;
        this.extend3 = extend3;
    }

    /**
     * Declared by hand because the other constructors remove Java's default one. Without it the
     * class could not be created empty and filled through its setters.
     */
    public MessageTemplateDto() {
    }
}
