/*
 * Pages through user-to-group links and lists the users matched by a user id or group id. That
 * second lookup fills the caller's page object with rows from the DAO.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.permission.dao.AuthUserGroupDao;
import com.zendetor.permission.entity.AuthUserGroupEntity;
import com.zendetor.permission.entity.UserInfoEntity;
import com.zendetor.permission.service.AuthUserGroupService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户用户组关联 service
 */
@Service("authUserGroupService")
public class AuthUserGroupServiceImpl extends ServiceImpl<AuthUserGroupDao, AuthUserGroupEntity> implements AuthUserGroupService {

    @Autowired
    private AuthUserGroupDao authUserGroupDao;

    @Override
    public PageUtils queryPage(Map<String, Object> params) {
        // No conditions, so every link is paged and params only choose the page.
        Page<AuthUserGroupEntity> page = this.selectPage(new Query<AuthUserGroupEntity>(params).getPage(), new EntityWrapper<AuthUserGroupEntity>());
        return new PageUtils(page);
    }

    @Override
    public Page<UserInfoEntity> selectByUserIdOrGroupId(Page<UserInfoEntity> pagination, AuthUserGroupEntity authUserGroupEntity) {
        // The same page object is passed to the DAO, given the returned rows and handed back. The
        // fields set on the entity are what the DAO query receives.
        return pagination.setRecords(authUserGroupDao.selectByUserIdOrGroupId(pagination, authUserGroupEntity));
    }
}
