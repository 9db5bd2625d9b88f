/*
 * Pages through links between roles, resources and table columns, filtered by the fields of a
 * sample entity; all other operations come from the MyBatis-Plus service base.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.permission.dao.AuthRolePermissionColumnDao;
import com.zendetor.permission.entity.AuthRolePermissionColumnEntity;
import com.zendetor.permission.service.AuthRolePermissionColumnService;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 角色权限表字段关联 service
 */
@Service("authRolePermissionColumnService")
public class AuthRolePermissionColumnServiceImpl extends ServiceImpl<AuthRolePermissionColumnDao, AuthRolePermissionColumnEntity> implements AuthRolePermissionColumnService {

    @Override
    public PageUtils queryPage(Map<String, Object> params, AuthRolePermissionColumnEntity authRolePermissionColumnEntity) {
        // Fields set on the entity become the filter; with none set, every link is paged.
        Page<AuthRolePermissionColumnEntity> page = this.selectPage(new Query<AuthRolePermissionColumnEntity>(params).getPage(), new EntityWrapper<AuthRolePermissionColumnEntity>(authRolePermissionColumnEntity));
        return new PageUtils(page);
    }
}
