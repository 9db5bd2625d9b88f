package com.zendetor.commerce.framework.vo;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework: a pulled column, one per field of a method's answer.
 */
public class AuthMenuColumn implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
