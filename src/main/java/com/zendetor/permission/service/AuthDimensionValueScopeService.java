/*
 * Service contract for dimension value scope records: inherited MyBatis-Plus CRUD plus a paged
 * query.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.permission.entity.AuthDimensionValueScopeEntity;

import java.util.Map;

public interface AuthDimensionValueScopeService extends IService<AuthDimensionValueScopeEntity> {

    /**
     * Takes only the parameter map, with no entity argument.
     */
    PageUtils queryPage(Map<String, Object> params);
}
