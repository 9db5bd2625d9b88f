package com.zendetor.commerce.framework.utils;

import com.baomidou.mybatisplus.plugins.Page;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the maker's framework: one page of rows with its counts.
 */
public class PageUtils implements Serializable {

    private final List<?> list;

    private final long totalCount;

    private final int pageSize;

    private final int currPage;

    private final long totalPage;

    public PageUtils(Page<?> page) {
        this.list = page.getRecords();
        this.totalCount = page.getTotal();
        this.pageSize = page.getSize();
        this.currPage = page.getCurrent();
        this.totalPage = page.getPages();
    }

    public List<?> getList() {
        return list;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrPage() {
        return currPage;
    }

    public long getTotalPage() {
        return totalPage;
    }
}
