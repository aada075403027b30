/*
 * Formats a Date in the JVM's default time zone, creating a new SimpleDateFormat on each call.
 */
package com.we.core.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /** 日期转字符串，格式 yyyy-MM-dd HH:mm:ss */
    public static String Date2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
