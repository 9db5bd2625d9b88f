/*
 * Serializable user holder with an id, a login name and a user name, each exposed by a plain
 * getter and setter; it carries no logic of its own.
 */
package com.zendetor.permission.vo;

import java.io.Serializable;

/**
 * 用户
 */
public class UserInfoVO implements Serializable {

    private Long id;

    private String loginName;

    private String userName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
