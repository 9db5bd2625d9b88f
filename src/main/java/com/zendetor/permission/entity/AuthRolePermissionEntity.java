/*
 * Maps auth_role_permission, with one row for each permission granted to a role and the
 * permission's module id stored beside it, so grants can be selected per role and module.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 角色权限关联 auth_role_permission
 */
@TableName("auth_role_permission")
public class AuthRolePermissionEntity implements Serializable {

    @TableId(type = IdType.AUTO)
    private Long id;

    private Long roleId;

    /**
     * Matches the shape of AuthRolePermissionDTO, which carries one roleId and moduleId with a
     * list of permissionIds, whereas each row here holds a single permissionId.
     */
    private Long moduleId;

    private Long permissionId;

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

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Long getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(Long permissionId) {
        this.permissionId = permissionId;
    }
}
