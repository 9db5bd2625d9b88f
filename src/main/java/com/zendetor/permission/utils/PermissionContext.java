/*
 * Gives static access to the logged-in user's login name, display name and depot code, taken from
 * the security context, falling back to a fixed system user when no user is present. Separately, a
 * ThreadLocal holds per-thread environment data, currently a device id. setEnvInfo stores it for
 * the thread, getCurrentEnvInfo reads it or returns a shared default, and clearEnvInfo removes it.
 */
package com.zendetor.permission.utils;

import com.alibaba.fastjson.JSON;
import com.zendetor.framework.security.common.utils.ContextUtils;
import com.zendetor.framework.security.common.vo.UserInfo;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PermissionContext {
    private static Log LOGGER = LogFactory.getLog(PermissionContext.class);

    /**
     * Returned whenever the context has no user, so getCurrentSimpleUserInfo never returns null.
     */
    private static final SimpleUserInfo DEFAULT = new SimpleUserInfo("101", "system", "系统管理员");
    private static final EnvironmentInfo DEFAULT_ENV = new EnvironmentInfo();
    private static final ThreadLocal<EnvironmentInfo> threadLocalForEnv = new ThreadLocal<>();

    //简化的用户信息
    public static class SimpleUserInfo {
        private String locno;

        private String loginName;

        private String userName;

        /**
         * locno starts as an empty string and takes depotCode only when the extended properties
         * contain that key; a key mapped to null leaves locno null.
         */
        public SimpleUserInfo(UserInfo userInfo) {
            this.loginName = userInfo.getUsername();
            this.userName = userInfo.getNickname();
            this.locno = "";
            //对用户扩展属性进行判断，并获取用户的depotCode属性
            if (userInfo.getExtendsProps() != null) {
                Map<String, String> map = userInfo.getExtendsProps();
                LOGGER.debug("用户扩展信息:" + JSON.toJSONString(map));
                if (map.containsKey("depotCode")) {
                    this.locno = map.get("depotCode");
                }
            }
        }

        public SimpleUserInfo(String locno, String loginName, String userName) {
            this.locno = locno;
            this.loginName = loginName;
            this.userName = userName;
        }

        public String getLocno() {
            return locno;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getUserName() {
            return userName;
        }
    }

    //获得当前登录用户的信息，未登录时返回默认用户
    public static SimpleUserInfo getCurrentSimpleUserInfo() {
        UserInfo userInfo = ContextUtils.getUserInfo();
        if (null != userInfo) {
            return new SimpleUserInfo(userInfo);
        }
        return DEFAULT;
    }

    //获得当前登录用户的depotCode
    public static String getLocno() {
        // Each of these getters reads the security context again and builds a new SimpleUserInfo.
        return getCurrentSimpleUserInfo().getLocno();
    }

    //获得当前登录用户的登录名
    public static String getLoginName() {
        return getCurrentSimpleUserInfo().getLoginName();
    }

    //获得当前登录用户的名称
    public static String getUserName() {
        return getCurrentSimpleUserInfo().getUserName();
    }

    //获得当前的环境变量信息
    public static EnvironmentInfo getCurrentEnvInfo() {
        if (null != threadLocalForEnv.get()) {
            // With nothing set for this thread, one shared DEFAULT_ENV instance is returned, so
            // setting a device id on it changes what every thread without its own value sees.
            return threadLocalForEnv.get();
        }
        return DEFAULT_ENV;
    }

    //设置当前环境变量信息
    public static void setEnvInfo(EnvironmentInfo info) {
        // The value stays with the thread until clearEnvInfo runs, so a pooled thread reused for
        // other work keeps returning it unless it is cleared.
        threadLocalForEnv.set(info);
    }

    //清除当前线程环境变量信息
    public static void clearEnvInfo() {
        threadLocalForEnv.remove();
    }

    //环境变量信息
    public static class EnvironmentInfo {
        private String deviceId = "";

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            // Blank input, null included, is stored as an empty string, so getDeviceId never
            // returns null.
            if (StringUtils.isBlank(deviceId)) {
                this.deviceId = "";
            } else {
                this.deviceId = deviceId;
            }
        }

    }
}
