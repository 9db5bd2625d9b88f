/*
 * Service contract for dimension records: inherited MyBatis-Plus CRUD plus one paged query.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.permission.entity.AuthDimensionEntity;

import java.util.Map;

public interface AuthDimensionService extends IService<AuthDimensionEntity> {

    /**
     * Receives request parameters as an untyped map plus an entity, and returns a PageUtils
     * result.
     */
    PageUtils queryPage(Map<String, Object> params,AuthDimensionEntity authDimensionEntity);
}
