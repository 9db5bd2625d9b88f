/*
 * Service contract for permission column records: inherited MyBatis-Plus CRUD, a paged query, and
 * an unpaged column list by permission id.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.permission.entity.AuthPermissionColumnEntity;

import java.util.List;
import java.util.Map;

public interface AuthPermissionColumnService extends IService<AuthPermissionColumnEntity> {

    /**
     * Paged variant taking the parameter map and a column entity, returning PageUtils rather than
     * a plain list.
     */
    PageUtils queryPage(Map<String, Object> params, AuthPermissionColumnEntity authPermissionColumnEntity);

    /**
     * 根据模块权限ID查询字段列表
     *
     * @param permissionId permissionId
     * @return list
     */
    List<AuthPermissionColumnEntity> listByPermissionId(Long permissionId);
}
