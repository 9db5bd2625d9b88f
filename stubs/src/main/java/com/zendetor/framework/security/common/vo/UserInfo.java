package com.zendetor.framework.security.common.vo;

import java.io.Serializable;
import java.util.Map;

/**
 * Stand-in for the maker's sign-in framework: the signed-in user.
 */
public class UserInfo implements Serializable {

    private String id;

    private String username;

    private String nickname;

    private Map<String, String> extendsProps;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Map<String, String> getExtendsProps() {
        return extendsProps;
    }

    public void setExtendsProps(Map<String, String> extendsProps) {
        this.extendsProps = extendsProps;
    }
}
