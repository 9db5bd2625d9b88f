/*
 * Mirrors the id, permissionId and name of AuthPermissionColumnEntity and adds a checked flag that
 * marks whether the column is granted to a role.
 */
package com.zendetor.permission.dto.permission;

import java.io.Serializable;

/**
 * 资源的表字段，checked: 已授权给角色
 */
public class AuthPermissionColumnDTO implements Serializable {

    private Long id;

    private Long permissionId;

    private String name;

    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null in a condition
     * throws NullPointerException.
     */
    private Boolean checked;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(Long permissionId) {
        this.permissionId = permissionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
