/*
 * Flat serializable row holding a group id together with one member user's id, login name and user
 * name, so each row already carries the user's names beside the link.
 */
package com.zendetor.permission.dto;

import java.io.Serializable;

/**
 * 用户组的用户
 */
public class UserGroupDTO implements Serializable {

    private Long groupId;

    private Long userId;

    /**
     * Same kind of value as UserInfoEntity.loginName, the key that the user lookup methods take.
     */
    private String loginName;

    private String userName;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
