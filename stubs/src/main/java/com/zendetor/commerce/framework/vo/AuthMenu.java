package com.zendetor.commerce.framework.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the maker's framework: a pulled permission, one per method.
 */
public class AuthMenu implements Serializable {

    private String menuName;

    private List<AuthMenuColumn> permissionColumnList;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public List<AuthMenuColumn> getPermissionColumnList() {
        return permissionColumnList;
    }

    public void setPermissionColumnList(List<AuthMenuColumn> permissionColumnList) {
        this.permissionColumnList = permissionColumnList;
    }
}
