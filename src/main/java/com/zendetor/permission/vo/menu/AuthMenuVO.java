/*
 * Menu view object: the menu entity's fields plus the resources and module code that the menu
 * service fills in, a child menu list, and natural ordering by the inherited sort value.
 */
package com.zendetor.permission.vo.menu;

import com.zendetor.permission.entity.AuthMenuEntity;

import java.util.List;

/**
 * 菜单，含资源和子菜单；按sort排序
 */
public class AuthMenuVO extends AuthMenuEntity implements Comparable<AuthMenuVO> {

    private List<AuthPermissionVO> authPermission;

    private String moduleCode;

    private List<AuthMenuVO> children;

    public List<AuthPermissionVO> getAuthPermission() {
        return authPermission;
    }

    public void setAuthPermission(List<AuthPermissionVO> authPermission) {
        this.authPermission = authPermission;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public List<AuthMenuVO> getChildren() {
        return children;
    }

    public void setChildren(List<AuthMenuVO> children) {
        this.children = children;
    }

    @Override
    public int compareTo(AuthMenuVO other) {
        // Orders ascending by sort; this menu's sort must not be null, or a NullPointerException
        // is thrown.
        return getSort().compareTo(other.getSort());
    }
}
