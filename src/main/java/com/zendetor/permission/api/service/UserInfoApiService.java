/*
 * Declares one user lookup by login name that returns a single UserInfoEntity; ModuleCodeEnum maps
 * it to userInfo.
 */
package com.zendetor.permission.api.service;

import com.zendetor.permission.entity.UserInfoEntity;

/**
 * 用户相关服务接口
 */
public interface UserInfoApiService {

    UserInfoEntity queryUserList(String loginName);
}
