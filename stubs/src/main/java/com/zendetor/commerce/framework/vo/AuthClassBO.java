package com.zendetor.commerce.framework.vo;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework: one class named in a report.
 */
public class AuthClassBO implements Serializable {

    private String classCode;

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }
}
