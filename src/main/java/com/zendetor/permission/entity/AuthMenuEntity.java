/*
 * Maps auth_menu, with one menu node per row. The parentId field links nodes into a tree, and each
 * node also carries its service code, a device type, the id of a related auth_permission row and a
 * sort value.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 菜单 auth_menu
 */
@TableName("auth_menu")
public class AuthMenuEntity implements Serializable {

    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * Id of another auth_menu row; as a boxed Long it can also be null.
     */
    private Long parentId;

    private String menuName;

    private String serviceCode;

    /**
     * Of the same kind as the deviceType argument of AuthMenuApiService.listAllMenuByloginName.
     */
    private String deviceType;

    /**
     * Holds an AuthPermissionEntity id, which ties the menu node to a permission that roles can be
     * granted.
     */
    private Long authPermissionId;

    /**
     * Boxed Integer, so it may be null; sorting on it must handle null, or unboxing throws.
     */
    private Integer sort;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Long getAuthPermissionId() {
        return authPermissionId;
    }

    public void setAuthPermissionId(Long authPermissionId) {
        this.authPermissionId = authPermissionId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
