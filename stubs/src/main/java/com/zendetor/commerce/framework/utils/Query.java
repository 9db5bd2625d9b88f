package com.zendetor.commerce.framework.utils;

import com.baomidou.mybatisplus.plugins.Page;

import java.util.Map;

/**
 * Stand-in for the maker's framework: reads the page number ("page") and size ("limit") from
 * request parameters, 1 and 10 when absent.
 */
public class Query<T> {

    private final Page<T> page;

    public Query(Map<String, Object> params) {
        this.page = new Page<T>(number(params.get("page"), 1), number(params.get("limit"), 10));
    }

    private static int number(Object value, int absent) {
        return value == null ? absent : Integer.parseInt(value.toString());
    }

    public Page<T> getPage() {
        return page;
    }
}
