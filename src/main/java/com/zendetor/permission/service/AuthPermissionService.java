package com.zendetor.permission.service;

import com.baomidou.mybatisplus.service.IService;
import com.zendetor.permission.entity.AuthPermissionEntity;

import java.util.List;
import java.util.Set;

/**
 * Permissions, with generic CRUD inherited from IService.
 */
public interface AuthPermissionService extends IService<AuthPermissionEntity> {

    /**
     * 角色被授予的资源，含其模块编码
     */
    List<AuthPermissionEntity> listAllPermissionsByRoleIds(Set<Long> roleIds);
}
