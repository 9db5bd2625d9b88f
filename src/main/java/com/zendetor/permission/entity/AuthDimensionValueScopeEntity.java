/*
 * Maps auth_dimension_value_scope, where each row places one dimension value inside one data
 * range: dataRangeId refers to an AuthDataRangeEntity id and dimensionId to an AuthDimensionEntity
 * id.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 数据范围的维度值 auth_dimension_value_scope
 */
@TableName("auth_dimension_value_scope")
public class AuthDimensionValueScopeEntity implements Serializable {

    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * Several rows can share a dataRangeId, one for each dimension value the range includes.
     */
    private Long dataRangeId;

    private Long dimensionId;

    /**
     * Holds the value text itself, not the id of an auth_dimension_value row, so it is matched by
     * content and not by key.
     */
    private String dimensionValue;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDataRangeId() {
        return dataRangeId;
    }

    public void setDataRangeId(Long dataRangeId) {
        this.dataRangeId = dataRangeId;
    }

    public Long getDimensionId() {
        return dimensionId;
    }

    public void setDimensionId(Long dimensionId) {
        this.dimensionId = dimensionId;
    }

    public String getDimensionValue() {
        return dimensionValue;
    }

    public void setDimensionValue(String dimensionValue) {
        this.dimensionValue = dimensionValue;
    }
}
