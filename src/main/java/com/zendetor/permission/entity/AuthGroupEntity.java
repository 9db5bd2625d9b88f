/*
 * Maps auth_group, with one user group per row holding an auto-increment id and a name;
 * AuthUserGroupEntity and AuthGroupRoleEntity refer to it by groupId.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 用户组 auth_group
 */
@TableName("auth_group")
public class AuthGroupEntity implements Serializable {

    /**
     * Assigned by the database on insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    private String groupName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
