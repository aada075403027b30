package com.we.core.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** 日期转字符串，格式 yyyy-MM-dd HH:mm:ss */
    public static String Date2String(Date date) {
        return new SimpleDateFormat(PATTERN).format(date);
    }
}
