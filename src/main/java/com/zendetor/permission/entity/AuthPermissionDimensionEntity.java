/*
 * Maps auth_permission_dimension, a link table attaching dimensions to permissions: each row pairs
 * one permissionId with one dimensionId.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 资源维度关联 auth_permission_dimension
 */
@TableName("auth_permission_dimension")
public class AuthPermissionDimensionEntity implements Serializable {

    /**
     * Key assigned by the database, independent of the pair.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * Both ids are bare Long values with no annotation, so the links to auth_permission and
     * auth_dimension are held only by value.
     */
    private Long permissionId;

    private Long dimensionId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(Long permissionId) {
        this.permissionId = permissionId;
    }

    public Long getDimensionId() {
        return dimensionId;
    }

    public void setDimensionId(Long dimensionId) {
        this.dimensionId = dimensionId;
    }
}
