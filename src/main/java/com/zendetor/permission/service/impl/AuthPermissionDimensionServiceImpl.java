/*
 * Pages through links between resources and dimensions, filtered by the fields of a sample entity;
 * all other operations come from the MyBatis-Plus service base.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.permission.dao.AuthPermissionDimensionDao;
import com.zendetor.permission.entity.AuthPermissionDimensionEntity;
import com.zendetor.permission.service.AuthPermissionDimensionService;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 资源维度关联 service
 */
@Service("authPermissionDimensionService")
public class AuthPermissionDimensionServiceImpl extends ServiceImpl<AuthPermissionDimensionDao, AuthPermissionDimensionEntity> implements AuthPermissionDimensionService {

    @Override
    public PageUtils queryPage(Map<String, Object> params, AuthPermissionDimensionEntity authPermissionDimensionEntity) {
        // Setting only permissionId on the entity, for example, limits the page to that resource's
        // dimension links.
        Page<AuthPermissionDimensionEntity> page = this.selectPage(new Query<AuthPermissionDimensionEntity>(params).getPage(), new EntityWrapper<AuthPermissionDimensionEntity>(authPermissionDimensionEntity));
        return new PageUtils(page);
    }
}
