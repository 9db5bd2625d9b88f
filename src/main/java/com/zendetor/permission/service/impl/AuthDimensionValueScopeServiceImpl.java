/*
 * Pages through the dimension values that belong to data ranges, with no filtering; all other
 * operations come from the MyBatis-Plus service base.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.permission.dao.AuthDimensionValueScopeDao;
import com.zendetor.permission.entity.AuthDimensionValueScopeEntity;
import com.zendetor.permission.service.AuthDimensionValueScopeService;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 数据范围的维度值 service
 */
@Service("authDimensionValueScopeService")
public class AuthDimensionValueScopeServiceImpl extends ServiceImpl<AuthDimensionValueScopeDao, AuthDimensionValueScopeEntity> implements AuthDimensionValueScopeService {

    @Override
    public PageUtils queryPage(Map<String, Object> params) {
        // The wrapper has no conditions, so params only choose the page, and the whole table is
        // counted and paged.
        Page<AuthDimensionValueScopeEntity> page = this.selectPage(new Query<AuthDimensionValueScopeEntity>(params).getPage(), new EntityWrapper<AuthDimensionValueScopeEntity>());
        return new PageUtils(page);
    }
}
