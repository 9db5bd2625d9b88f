/*
 * Maps auth_user_group, a link table that puts one user into one group per row; UserGroupDTO
 * carries the same pair plus the user's login name and user name.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 用户用户组关联 auth_user_group
 */
@TableName("auth_user_group")
public class AuthUserGroupEntity implements Serializable {

    /**
     * Key assigned by the database, separate from the user and group pair.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    private Long userId;

    private Long groupId;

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

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
}
