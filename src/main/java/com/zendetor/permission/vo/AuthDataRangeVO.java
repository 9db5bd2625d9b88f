/*
 * Serializable holder for a data range's id and name, with plain getters and setters only.
 */
package com.zendetor.permission.vo;

import java.io.Serializable;

/**
 * 数据范围字典
 */
public class AuthDataRangeVO implements Serializable {

    private Long id;

    private String rangeName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRangeName() {
        return rangeName;
    }

    public void setRangeName(String rangeName) {
        this.rangeName = rangeName;
    }
}
