/*
 * Slim view of a permission that keeps only id, moduleId and menuName from AuthPermissionEntity;
 * AuthModuleDTO.permissionList holds these items.
 */
package com.zendetor.permission.dto.permission;

import java.io.Serializable;

/**
 * 资源
 */
public class AuthPermissionDTO implements Serializable {

    private Long id;

    private Long moduleId;

    private String menuName;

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

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
