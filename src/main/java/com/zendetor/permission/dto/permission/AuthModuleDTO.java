/*
 * Holds one module's identity (id, name, code and service code) together with the permissions
 * under it, nesting AuthPermissionDTO items so a module and its permissions travel as one
 * serializable object.
 */
package com.zendetor.permission.dto.permission;

import java.io.Serializable;
import java.util.List;

/**
 * 模块及其资源
 */
public class AuthModuleDTO implements Serializable {

    private Long id;

    private String moduleName;

    private String moduleCode;

    /**
     * The serviceCode field also appears on AuthMenuEntity, AuthModuleEntity and
     * AuthPermissionEntity, and PmsModuleApiService looks modules up by it.
     */
    private String serviceCode;

    /**
     * This list is not initialized, so it stays null until set; callers that iterate it must check
     * for null first.
     */
    private List<AuthPermissionDTO> permissionList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public List<AuthPermissionDTO> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<AuthPermissionDTO> permissionList) {
        this.permissionList = permissionList;
    }
}
