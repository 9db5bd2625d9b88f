/*
 * Maps auth_permission_reporting, a record of permission reports in which each row holds a service
 * name, a status string, a report date and a count.
 */
package com.zendetor.permission.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.io.Serializable;
import java.util.Date;

/**
 * 权限上报记录 auth_permission_reporting
 */
@TableName("auth_permission_reporting")
public class AuthPermissionReportingEntity implements Serializable {

    @TableId(type = IdType.AUTO)
    private Long id;

    private String serviceName;

    /**
     * A free-form String; this class defines no allowed set of status values.
     */
    private String reportStatus;

    /**
     * java.util.Date, which holds a time of day as well as the date.
     */
    private Date reportDate;

    /**
     * Boxed Integer, so it may be null; arithmetic on it unboxes and throws NullPointerException
     * when it is null.
     */
    private Integer count;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public Date getReportDate() {
        return reportDate;
    }

    public void setReportDate(Date reportDate) {
        this.reportDate = reportDate;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
