package com.zendetor.framework.security.common.utils;

import com.zendetor.framework.security.common.vo.UserInfo;

/**
 * Stand-in for the maker's sign-in framework: holds the current thread's user. The caller that
 * plays the sign-in filter's part sets it.
 */
public class ContextUtils {

    private static final ThreadLocal<UserInfo> USER = new ThreadLocal<>();

    public static UserInfo getUserInfo() {
        return USER.get();
    }

    public static void setUserInfo(UserInfo userInfo) {
        USER.set(userInfo);
    }
}
