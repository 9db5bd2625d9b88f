/*
 * Maps auth_module, where each row is a module under a service, keyed by an auto-increment id and
 * carrying serviceCode, moduleCode, a display name, a mapping string and a version number.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 模块 auth_module
 */
@TableName("auth_module")
public class AuthModuleEntity implements Serializable {

    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * AuthPermissionEntity carries a serviceCode as well and points back here through moduleId.
     */
    private String serviceCode;

    private String moduleName;

    private String moduleMapping;

    private String moduleCode;

    private Long version;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleMapping() {
        return moduleMapping;
    }

    public void setModuleMapping(String moduleMapping) {
        this.moduleMapping = moduleMapping;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
