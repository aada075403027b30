package com.we.core.db.page;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Paging state: the page number (1-based) and size asked for, the total count and the rows of that page.
 */
@Data
public class Page<T> implements Serializable {

    /**
     * 1-based. With pageSize 10, page 3 starts at row offset 20.
     */
    private int currentPage = 1;

    private int pageSize = 10;

    private long totalCount;

    private List<T> list;
}
