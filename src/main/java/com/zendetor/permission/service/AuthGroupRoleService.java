/*
 * Service contract for group-to-role link records, combining inherited MyBatis-Plus CRUD with a
 * paged query.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.permission.entity.AuthGroupRoleEntity;

import java.util.Map;

public interface AuthGroupRoleService extends IService<AuthGroupRoleEntity> {

    /**
     * Takes the raw parameter map together with a link entity.
     */
    PageUtils queryPage(Map<String, Object> params,AuthGroupRoleEntity entity);
}
