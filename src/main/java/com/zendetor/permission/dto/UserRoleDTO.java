/*
 * Flat serializable row holding a user id, a role id and that role's name;
 * UserInfoService.listUserRole returns these as a Page for a given id.
 */
package com.zendetor.permission.dto;

import java.io.Serializable;

/**
 * 用户的角色
 */
public class UserRoleDTO implements Serializable {

    private Long userId;

    private Long roleId;

    private String roleName;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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
