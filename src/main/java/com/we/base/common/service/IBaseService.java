/*
 * Generic contract where D is returned by add and get, A is the add input and U is the update
 * input.
 */
package com.we.base.common.service;

/**
 * 基础服务：新增、按id读取、修改
 */
public interface IBaseService<D, A, U> {

    D add(A param);

    D get(long id);

    /** 返回修改的行数 */
    int update(U param);
}
