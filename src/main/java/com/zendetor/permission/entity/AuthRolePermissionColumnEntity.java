/*
 * Maps auth_role_permission_column, where each row grants one role one column of one permission,
 * so a role keeps one row for each granted column.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 角色权限表字段关联 auth_role_permission_column
 */
@TableName("auth_role_permission_column")
public class AuthRolePermissionColumnEntity implements Serializable {

    @TableId(type = IdType.AUTO)
    private Long id;

    private Long roleId;

    private Long permissionId;

    /**
     * Holds the id of an auth_permission_column row; AuthPermissionColumnDTO.checked marks columns
     * granted to a role, which are the columns with rows of this kind.
     */
    private Long columnId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public Long getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(Long permissionId) {
        this.permissionId = permissionId;
    }

    public Long getColumnId() {
        return columnId;
    }

    public void setColumnId(Long columnId) {
        this.columnId = columnId;
    }
}
