/*
 * Pages through user groups and lists, page by page, the users and roles attached to one group.
 * The two attach lookups pass the caller's page object to the group DAO and hand that same object
 * back with the rows filled in.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.permission.dao.AuthGroupDao;
import com.zendetor.permission.dto.GroupRoleDTO;
import com.zendetor.permission.dto.UserGroupDTO;
import com.zendetor.permission.entity.AuthGroupEntity;
import com.zendetor.permission.service.AuthGroupService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户组 service
 */
@Service("authGroupService")
public class AuthGroupServiceImpl extends ServiceImpl<AuthGroupDao, AuthGroupEntity> implements AuthGroupService {

    @Autowired
    private AuthGroupDao authGroupDao;

    @Override
    public PageUtils queryPage(Map<String, Object> params, AuthGroupEntity authGroupEntity) {
        Page<AuthGroupEntity> page = this.selectPage(new Query<AuthGroupEntity>(params).getPage(), new EntityWrapper<AuthGroupEntity>(authGroupEntity));
        return new PageUtils(page);
    }

    @Override
    public Page<UserGroupDTO> listAttachUser(Page<UserGroupDTO> pagination, Long gid) {
        // The page object goes to the DAO together with the group id. The returned rows are set on
        // that same object, and it is returned, so the paging settings and the records travel
        // together.
        return pagination.setRecords(authGroupDao.listAttachUser(pagination, gid));
    }

    @Override
    public Page<GroupRoleDTO> listAttachRole(Page<GroupRoleDTO> pagination, Long gid) {
        // Same pattern as listAttachUser, but for the roles attached to group gid.
        return pagination.setRecords(authGroupDao.listAttachRole(pagination, gid));
    }
}
