/*
 * Describes one role's grants within one module as a role id, a module id and a list of permission
 * ids.
 */
package com.zendetor.permission.dto.permission;

import java.io.Serializable;
import java.util.List;

/**
 * 角色在一个模块下的授权
 */
public class AuthRolePermissionDTO implements Serializable {

    private Long roleId;

    private Long moduleId;

    /**
     * Being a list, it keeps duplicates and the order given, and it stays null until set.
     */
    private List<Long> permissionIds;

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

    public List<Long> getPermissionIds() {
        return permissionIds;
    }

    public void setPermissionIds(List<Long> permissionIds) {
        this.permissionIds = permissionIds;
    }
}
