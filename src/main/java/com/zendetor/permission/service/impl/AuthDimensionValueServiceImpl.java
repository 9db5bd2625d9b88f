/*
 * Pages through dimension values without filters; all other operations come from the MyBatis-Plus
 * service base.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.permission.dao.AuthDimensionValueDao;
import com.zendetor.permission.entity.AuthDimensionValueEntity;
import com.zendetor.permission.service.AuthDimensionValueService;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 维度值 service
 */
@Service("authDimensionValueService")
public class AuthDimensionValueServiceImpl extends ServiceImpl<AuthDimensionValueDao, AuthDimensionValueEntity> implements AuthDimensionValueService {

    @Override
    public PageUtils queryPage(Map<String, Object> params) {
        // With an empty wrapper, the page total equals the row count of the whole table, and
        // params only pick the page.
        Page<AuthDimensionValueEntity> page = this.selectPage(new Query<AuthDimensionValueEntity>(params).getPage(), new EntityWrapper<AuthDimensionValueEntity>());
        return new PageUtils(page);
    }
}
