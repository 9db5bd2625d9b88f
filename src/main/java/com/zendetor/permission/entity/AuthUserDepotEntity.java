/*
 * Maps auth_user_depot, linking one user to one depot per row. Beside userId and depotId it keeps
 * the depot's code and name and the user's login name as its own columns, plus who created the row
 * and the create and update times.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户仓库关联 auth_user_depot
 */
@TableName("auth_user_depot")
public class AuthUserDepotEntity implements Serializable {

    @TableId(type = IdType.AUTO)
    private Long id;

    private Long userId;

    private Long depotId;

    /**
     * The depotCode and depotName columns sit in this table as well as in auth_depot, so changing
     * a depot in auth_depot does not by itself change the values stored here.
     */
    private String depotCode;

    private String depotName;

    /**
     * The loginName sits next to userId; it is the same kind of key that
     * UserInfoApiService.queryUserList and UserInfoService.queryUser take.
     */
    private String loginName;

    /**
     * A String, not a user id, and this class places no rule on its format.
     */
    private String createdBy;

    /**
     * Both dates stay null unless code sets them or the database fills them.
     */
    private Date createTime;

    private Date updateTime;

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

    public Long getDepotId() {
        return depotId;
    }

    public void setDepotId(Long depotId) {
        this.depotId = depotId;
    }

    public String getDepotCode() {
        return depotCode;
    }

    public void setDepotCode(String depotCode) {
        this.depotCode = depotCode;
    }

    public String getDepotName() {
        return depotName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
