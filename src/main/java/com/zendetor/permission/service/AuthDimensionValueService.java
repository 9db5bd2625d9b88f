/*
 * Service contract for dimension value records: inherited MyBatis-Plus CRUD plus a paged query.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.permission.entity.AuthDimensionValueEntity;

import java.util.Map;

public interface AuthDimensionValueService extends IService<AuthDimensionValueEntity> {

    /**
     * Takes only an untyped parameter map; no entity is passed.
     */
    PageUtils queryPage(Map<String, Object> params);
}
