package com.we.base.message.utils;

/**
 * 仿php 的接口回调  不使用反射
 *
 */
public interface TokenHandler {

    /**
     * Receives a token string and returns the handled result; implementations serve as callbacks.
     */
    String handleToken(String token);
}
