/*
 * Pairs the simple names of the four API service interfaces with short module codes, and resolves
 * a code from a name.
 */
package com.zendetor.permission.constant;

/**
 * 模块名称与模块编码的对应
 */
public enum ModuleCodeEnum {

    AUTH_MENU("AuthMenuApiService", "authMenu"),
    PMS_MODULE("PmsModuleApiService", "pmsModule"),
    PMS_PULL_PERMISSION("PmsPullPermissionApiService", "pmsPullPermission"),
    USER_INFO("UserInfoApiService", "userInfo");

    private final String authenticationName;

    private final String code;

    ModuleCodeEnum(String authenticationName, String code) {
        this.authenticationName = authenticationName;
        this.code = code;
    }

    /**
     * Searches all four constants in order with exact, case-sensitive equals, so
     * "PmsModuleApiService" gives "pmsModule". An unknown or null name matches nothing and yields
     * null, so callers must handle null.
     */
    public static String getCodeByAuthenticationName(String authenticationName) {
        for (ModuleCodeEnum value : values()) {
            if (value.authenticationName.equals(authenticationName)) {
                return value.code;
            }
        }
        return null;
    }
}
