/*
 * Maps auth_group_role, a link table where each row grants one role to one user group, so a group
 * holding several roles takes several rows.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 用户组角色关联 auth_group_role
 */
@TableName("auth_group_role")
public class AuthGroupRoleEntity implements Serializable {

    /**
     * Surrogate key assigned by the database, separate from the groupId and roleId pair.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    private Long groupId;

    private Long roleId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
}
