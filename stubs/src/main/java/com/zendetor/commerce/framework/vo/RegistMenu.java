package com.zendetor.commerce.framework.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the maker's framework: the modules that a service pulls for a report.
 */
public class RegistMenu implements Serializable {

    private String serviceCode;

    private String range;

    private List<AuthModule> moduleList;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public List<AuthModule> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<AuthModule> moduleList) {
        this.moduleList = moduleList;
    }
}
