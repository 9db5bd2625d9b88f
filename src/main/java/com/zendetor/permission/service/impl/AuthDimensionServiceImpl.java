/*
 * Pages through data dimension rows and gets every other operation from the MyBatis-Plus service
 * base; queryPage is its only added method.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.permission.dao.AuthDimensionDao;
import com.zendetor.permission.entity.AuthDimensionEntity;
import com.zendetor.permission.service.AuthDimensionService;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 数据维度 service
 */
@Service("authDimensionService")
public class AuthDimensionServiceImpl extends ServiceImpl<AuthDimensionDao, AuthDimensionEntity> implements AuthDimensionService {

    @Override
    public PageUtils queryPage(Map<String, Object> params, AuthDimensionEntity authDimensionEntity) {
        // Query turns the raw request params into the page request. The wrapper built from the
        // entity filters on the fields set in it, so the caller picks the criteria by filling the
        // entity.
        Page<AuthDimensionEntity> page = this.selectPage(new Query<AuthDimensionEntity>(params).getPage(), new EntityWrapper<AuthDimensionEntity>(authDimensionEntity));
        return new PageUtils(page);
    }
}
