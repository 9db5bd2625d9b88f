/*
 * Maps user_info, with one user per row holding an auto-increment id, a login name, a user name
 * and the creator.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 用户 user_info
 */
@TableName("user_info")
public class UserInfoEntity implements Serializable {

    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * The lookup key for UserInfoApiService.queryUserList and UserInfoService.queryUser; this
     * class does not enforce uniqueness.
     */
    private String loginName;

    private String userName;

    /**
     * Stored as a String, like AuthUserDepotEntity.createdBy.
     */
    private String createdBy;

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

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
}
