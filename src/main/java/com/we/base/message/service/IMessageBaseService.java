/*
 * Declares the message service contract, built on the generic base service typed with
 * MessageBaseDto and its add and update parameter types, adding paged listing variants, marking
 * every message of a group as read, and deleting messages by parameter object.
 */
package com.we.base.message.service;

import com.we.base.common.service.IBaseService;
import com.we.base.message.dto.MessageBaseDto;
import com.we.base.message.param.MessageAddParam;
import com.we.base.message.param.MessageDeleteParam;
import com.we.base.message.param.MessageListParam;
import com.we.base.message.param.MessageUpdateParam;
import com.we.core.db.page.Page;

/***
 * 消息模板基础
 */
public interface IMessageBaseService extends IBaseService<MessageBaseDto, MessageAddParam, MessageUpdateParam>{

    /** 消息   与用户关联绑定**/
    Page<MessageBaseDto> list(MessageListParam  param , Page page);

    /**
     * Returns one page of messages from the same filter and paging inputs as list.
     */
    Page<MessageBaseDto> list4MicroLessionProduct(MessageListParam  param , Page page);

    /**读取全部的消息  将未读设置为已读**/
    void updateAll(long groupId);

    // 删除全部的消息
    void deleteMessage(MessageDeleteParam param);

    /**
     * Another paged listing over the same filter parameters.
     */
    Page<MessageBaseDto> list4scope(MessageListParam param, Page page);
}
