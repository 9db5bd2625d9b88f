/*
 * Gives access to resources through the MyBatis-Plus service base, plus one DAO query for all
 * resources granted to a set of roles; the menu service builds menus from that query.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.permission.dao.AuthPermissionDao;
import com.zendetor.permission.entity.AuthPermissionEntity;
import com.zendetor.permission.service.AuthPermissionService;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 资源 service
 */
@Service("authPermissionService")
public class AuthPermissionServiceImpl extends ServiceImpl<AuthPermissionDao, AuthPermissionEntity> implements AuthPermissionService {

    @Autowired
    private AuthPermissionDao authPermissionDao;

    @Override
    public List<AuthPermissionEntity> listAllPermissionsByRoleIds(Set<Long> roleIds) {
        // Passes the role id set straight to the DAO.
        return authPermissionDao.listAllPermissionsByRoleIds(roleIds);
    }
}
