/*
 * Maps auth_permission, with one permission per row belonging to a module and a service and
 * carrying a menu name, a version number and create and update times. The moduleCode field is not
 * a column and is carried only on loaded objects.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;
import java.util.Date;

/**
 * 资源(权限) auth_permission
 */
@TableName("auth_permission")
public class AuthPermissionEntity implements Serializable {

    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * Id of the owning auth_module row; AuthRolePermissionEntity also stores moduleId next to
     * permissionId.
     */
    private Long moduleId;

    private String serviceCode;

    private String menuName;

    private Long version;

    /**
     * Nothing in this class sets either date, so both stay null unless code sets them before a
     * write or the database fills them.
     */
    private Date createTime;

    private Date updateTime;

    /**
     * Setting exist = false keeps moduleCode out of generated inserts, updates and selects, so
     * generic BaseMapper reads leave it null; only custom SQL or code that sets it fills it in.
     */
    @TableField(exist = false)
    private String moduleCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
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

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }
}
