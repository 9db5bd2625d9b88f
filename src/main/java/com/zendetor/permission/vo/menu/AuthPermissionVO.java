package com.zendetor.permission.vo.menu;

import com.zendetor.permission.entity.AuthPermissionEntity;

/**
 * 资源，含模块编码
 */
public class AuthPermissionVO extends AuthPermissionEntity {
}
