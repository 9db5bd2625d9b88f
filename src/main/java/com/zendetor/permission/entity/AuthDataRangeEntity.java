/*
 * Maps the auth_data_range table, where each row holds an auto-increment id and a range name.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 数据范围 auth_data_range
 */
@TableName("auth_data_range")
public class AuthDataRangeEntity implements Serializable {

    /**
     * IdType.AUTO leaves key generation to the database's auto-increment column, so new rows are
     * inserted without setting id.
     */
    @TableId(type = IdType.AUTO)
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
