/*
 * Maps auth_role, with one role per row holding an auto-increment id and a name; the user, group,
 * permission and column link tables all refer to it by roleId.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 角色 auth_role
 */
@TableName("auth_role")
public class AuthRoleEntity implements Serializable {

    /**
     * Assigned by the database on insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    private String roleName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
