/*
 * Carries a message id with its new read state and read time.
 */
package com.we.base.message.param;

import com.we.core.common.util.DateUtil;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class MessageUpdateParam implements Serializable {
    private long id;

    private int readState;

    /**
     * Defaults to the construction time, formatted by DateUtil.Date2String, unless a setter
     * overrides it.
     */
    private String readTime = DateUtil.Date2String(new Date());
}
