package com.zendetor.commerce.framework.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the maker's framework: a request to report a service's permissions.
 */
public class AuthRegistBO implements Serializable {

    private Long id;

    private String serviceName;

    private String range;

    private List<AuthClassBO> classList;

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

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public List<AuthClassBO> getClassList() {
        return classList;
    }

    public void setClassList(List<AuthClassBO> classList) {
        this.classList = classList;
    }
}
