/*
 * Maps auth_user_role, with one row for each role given directly to a user;
 * UserInfoService.listCurrentUserPermission takes one of these as its argument.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 用户角色关联 auth_user_role
 */
@TableName("auth_user_role")
public class AuthUserRoleEntity implements Serializable {

    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * Holds the id of the UserInfoEntity that has the role.
     */
    private Long userId;

    private Long roleId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
}
