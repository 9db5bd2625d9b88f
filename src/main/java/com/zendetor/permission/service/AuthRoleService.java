/*
 * Service contract for roles: inherited MyBatis-Plus CRUD, a paged role query, and a listing of
 * module permissions attached to one role.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.permission.dto.permission.AuthModuleDTO;
import com.zendetor.permission.entity.AuthRoleEntity;

import java.util.List;
import java.util.Map;

public interface AuthRoleService extends IService<AuthRoleEntity> {

    /**
     * Takes the parameter map plus a role entity.
     */
    PageUtils queryPage(Map<String, Object> params,AuthRoleEntity authRoleEntity);

    /**
     * 展现角色授权信息
     *
     * @param id  角色id
     * @return 模块权限列表
     */
    List<AuthModuleDTO> attachPermission(Long id);
}
