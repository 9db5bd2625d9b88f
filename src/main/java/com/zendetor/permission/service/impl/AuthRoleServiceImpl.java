/*
 * Pages through roles and lists every module with the resources a given role holds in it.
 * attachPermission reads all modules from the module DAO. It then asks the role-permission service
 * for each module's resources, so the number of lookups grows with the number of modules.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.permission.dao.AuthModuleDao;
import com.zendetor.permission.dao.AuthRoleDao;
import com.zendetor.permission.dto.permission.AuthModuleDTO;
import com.zendetor.permission.entity.AuthRoleEntity;
import com.zendetor.permission.service.AuthRolePermissionService;
import com.zendetor.permission.service.AuthRoleService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 角色 service
 */
@Service("authRoleService")
public class AuthRoleServiceImpl extends ServiceImpl<AuthRoleDao, AuthRoleEntity> implements AuthRoleService {

    @Autowired
    private AuthModuleDao authModuleDao;

    @Autowired
    private AuthRolePermissionService authRolePermissionService;

    @Override
    public PageUtils queryPage(Map<String, Object> params, AuthRoleEntity authRoleEntity) {
        // Fields set on the entity become the filter; params only choose the page.
        Page<AuthRoleEntity> page = this.selectPage(new Query<AuthRoleEntity>(params).getPage(), new EntityWrapper<AuthRoleEntity>(authRoleEntity));
        return new PageUtils(page);
    }

    @Override
    public List<AuthModuleDTO> attachPermission(Long id) {
        // 全部模块，每个模块带上角色在其下拥有的资源
        List<AuthModuleDTO> modules = authModuleDao.listAll();
        for (AuthModuleDTO module : modules) {
            // Every module gets a list, even one with no grants, since listRolePermission returns
            // an empty list in that case.
            module.setPermissionList(authRolePermissionService.listRolePermission(id, module.getId()));
        }
        return modules;
    }
}
