/*
 * Maps auth_dimension, where each row names one dimension; AuthDimensionValueEntity,
 * AuthDimensionValueScopeEntity and AuthPermissionDimensionEntity refer to its id as dimensionId.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 数据维度 auth_dimension
 */
@TableName("auth_dimension")
public class AuthDimensionEntity implements Serializable {

    /**
     * Assigned by the database on insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    private String dimensionName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDimensionName() {
        return dimensionName;
    }

    public void setDimensionName(String dimensionName) {
        this.dimensionName = dimensionName;
    }
}
