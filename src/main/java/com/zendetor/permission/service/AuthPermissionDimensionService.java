/*
 * Service contract linking permissions to dimensions, with inherited MyBatis-Plus CRUD and one
 * paged query.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.permission.entity.AuthPermissionDimensionEntity;

import java.util.Map;

public interface AuthPermissionDimensionService extends IService<AuthPermissionDimensionEntity> {

    /**
     * Receives request parameters and an entity.
     */
    PageUtils queryPage(Map<String, Object> params,AuthPermissionDimensionEntity authPermissionDimensionEntity);
}
