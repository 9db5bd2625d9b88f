/*
 * Maps auth_permission_column, where each row names one table column under a permission, linked by
 * permissionId.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 资源的表字段 auth_permission_column
 */
@TableName("auth_permission_column")
public class AuthPermissionColumnEntity implements Serializable {

    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * Several columns can share one permissionId; AuthRolePermissionColumnEntity grants them to
     * roles by their id as columnId.
     */
    private Long permissionId;

    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
