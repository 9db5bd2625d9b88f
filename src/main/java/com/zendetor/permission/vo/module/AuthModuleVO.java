package com.zendetor.permission.vo.module;

import com.zendetor.permission.entity.AuthModuleEntity;

/**
 * 模块
 */
public class AuthModuleVO extends AuthModuleEntity {
}
