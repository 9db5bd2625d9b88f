/*
 * Service contract for role-to-permission-column links, with inherited MyBatis-Plus CRUD and one
 * paged query.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.permission.entity.AuthRolePermissionColumnEntity;

import java.util.Map;

public interface AuthRolePermissionColumnService extends IService<AuthRolePermissionColumnEntity> {

    /**
     * Parameters arrive as a raw map plus an entity.
     */
    PageUtils queryPage(Map<String, Object> params,AuthRolePermissionColumnEntity authRolePermissionColumnEntity);
}
