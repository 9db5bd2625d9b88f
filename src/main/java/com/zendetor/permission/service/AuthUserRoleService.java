/*
 * Service contract for user-role links: inherited MyBatis-Plus CRUD, a paged query, and a lookup
 * of a user's role ids returned as a Set, so each id appears once.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.permission.entity.AuthUserRoleEntity;

import java.util.Map;
import java.util.Set;

public interface AuthUserRoleService extends IService<AuthUserRoleEntity> {

    /**
     * Takes the parameter map plus a link entity.
     */
    PageUtils queryPage(Map<String, Object> params,AuthUserRoleEntity authUserRoleEntity);

    /**
     * 查询用户拥有的所有角色
     *
     * @param userId 用户id
     * @return 角色信息
     */
    Set<Long> listUserAllRole(Long userId);

}
