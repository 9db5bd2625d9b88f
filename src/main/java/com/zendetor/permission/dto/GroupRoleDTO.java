/*
 * Flat serializable row holding a group id, a role id and the role's name, so one object carries a
 * group-role link together with the role's label.
 */
package com.zendetor.permission.dto;

import java.io.Serializable;

/**
 * 用户组的角色
 */
public class GroupRoleDTO implements Serializable {

    private Long groupId;

    private Long roleId;

    private String roleName;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
