/*
 * Maps the auth_depot table, with one depot per row holding an auto-increment id, a code and a
 * name; AuthUserDepotEntity also keeps depotCode and depotName next to its depotId.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;

/**
 * 仓库 auth_depot
 */
@TableName("auth_depot")
public class AuthDepotEntity implements Serializable {

    /**
     * The database assigns this key on insert because of IdType.AUTO.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    private String depotCode;

    private String depotName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
