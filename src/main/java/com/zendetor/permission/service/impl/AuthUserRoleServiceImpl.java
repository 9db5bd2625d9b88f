/*
 * Pages through user-to-role links filtered by a sample entity, and returns the ids of all roles a
 * user holds. Those role ids are the kind of set the menu and permission lookups take.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.permission.dao.AuthUserRoleDao;
import com.zendetor.permission.entity.AuthUserRoleEntity;
import com.zendetor.permission.service.AuthUserRoleService;

import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户角色关联 service
 */
@Service("authUserRoleService")
public class AuthUserRoleServiceImpl extends ServiceImpl<AuthUserRoleDao, AuthUserRoleEntity> implements AuthUserRoleService {

    @Autowired
    private AuthUserRoleDao authUserRoleDao;

    @Override
    public PageUtils queryPage(Map<String, Object> params, AuthUserRoleEntity authUserRoleEntity) {
        // Fields set on the entity become the filter; params only choose the page.
        Page<AuthUserRoleEntity> page = this.selectPage(new Query<AuthUserRoleEntity>(params).getPage(), new EntityWrapper<AuthUserRoleEntity>(authUserRoleEntity));
        return new PageUtils(page);
    }

    @Override
    public Set<Long> listUserAllRole(Long userId) {
        // Delegates to the DAO; the result is a set, so each role id appears once.
        return authUserRoleDao.listUserAllRole(userId);
    }
}
