package com.we.base.message.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString. Primitive id fields default to
 * 0 and cannot be null. readTime is a String, while createTime and updateTime are Dates.
 */
@Data
public class MessageBaseDto implements Serializable{

    /**消息id*/
    private long id;
    /**发送消息用户*/
    private long sendId;
    /**接收消息用户*/
    private long receiveId;
    /**源头id*/
    private long sourceId;
    /**源头类型*/
    private int  sourceType;
    /**模块类型*/
    private int moduleType;
    /**子模块类型*/
    private int subModuleType;
    /**机构id*/
    private long organizationId;
    /**消息内容*/
    private String content;
    /**是否已读*/
    private int readState;
    /**应用id*/
    private long appId;
    /**读取消息时间*/
    private String readTime;
    /**创建消息时间*/
    private Date createTime;
    /**修改时间*/
    private Date updateTime;

}
