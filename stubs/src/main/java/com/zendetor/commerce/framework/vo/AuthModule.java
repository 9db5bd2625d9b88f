package com.zendetor.commerce.framework.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the maker's framework: a pulled module, one per class.
 */
public class AuthModule implements Serializable {

    private Long id;

    private String serviceCode;

    private String moduleName;

    private String moduleMapping;

    private Long version;

    private List<AuthMenu> menuList;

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

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public List<AuthMenu> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<AuthMenu> menuList) {
        this.menuList = menuList;
    }
}
