package com.zendetor.permission.service;

import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.permission.dto.permission.AuthPermissionColumnDTO;
import com.zendetor.permission.dto.permission.AuthPermissionDTO;
import com.zendetor.permission.dto.permission.AuthRolePermissionDTO;
import com.zendetor.permission.entity.AuthRolePermissionEntity;

import java.util.List;
import java.util.Map;

/**
 * Role permissions, with generic CRUD inherited from IService.
 */
public interface AuthRolePermissionService extends IService<AuthRolePermissionEntity> {

    /**
     * Returns one page, using the paging keys in params and filters from the entity.
     */
    PageUtils queryPage(Map<String, Object> params,AuthRolePermissionEntity authRolePermissionEntity);

    /**
     * 根据角色id获取角色非空的授权权限
     *
     * @param roleId  角色id
     * @param moduleId 模块id
     */
    List<AuthPermissionDTO> listRolePermission(Long roleId, Long moduleId);

    /**
     * 获取角色功能权限列
     *
     * @param roleId       roleId
     * @param moduleId     moduleId
     * @param permissionId permissionId
     * @return list
     */
    List<AuthPermissionColumnDTO> listPermissionColumns(Long roleId, Long moduleId, Long permissionId);

    /**
     * 保存或编辑角色权限
     *
     * @param rolePermission rolePermission
     */
    void saveOrUpdate(AuthRolePermissionDTO rolePermission);
}
