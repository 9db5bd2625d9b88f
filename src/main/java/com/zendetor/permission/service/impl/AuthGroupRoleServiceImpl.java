/*
 * Pages through links between user groups and roles, filtered by the fields of a sample entity;
 * all other operations come from the MyBatis-Plus service base.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.permission.dao.AuthGroupRoleDao;
import com.zendetor.permission.entity.AuthGroupRoleEntity;
import com.zendetor.permission.service.AuthGroupRoleService;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 用户组角色关联 service
 */
@Service("authGroupRoleService")
public class AuthGroupRoleServiceImpl extends ServiceImpl<AuthGroupRoleDao, AuthGroupRoleEntity> implements AuthGroupRoleService {

    @Override
    public PageUtils queryPage(Map<String, Object> params, AuthGroupRoleEntity authGroupRoleEntity) {
        // Fields set on the entity become the filter; an entity with none set pages over every
        // link.
        Page<AuthGroupRoleEntity> page = this.selectPage(new Query<AuthGroupRoleEntity>(params).getPage(), new EntityWrapper<AuthGroupRoleEntity>(authGroupRoleEntity));
        return new PageUtils(page);
    }
}
