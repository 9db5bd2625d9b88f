/*
 * Pages through table-column settings using the fields of a sample entity as the filter. It also
 * lists the columns configured for a single resource through the DAO's multi-resource lookup.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.permission.dao.AuthPermissionColumnDao;
import com.zendetor.permission.entity.AuthPermissionColumnEntity;
import com.zendetor.permission.service.AuthPermissionColumnService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 表字段配置 service
 */
@Service("authPermissionColumnService")
public class AuthPermissionColumnServiceImpl extends ServiceImpl<AuthPermissionColumnDao, AuthPermissionColumnEntity> implements AuthPermissionColumnService {

    @Autowired
    private AuthPermissionColumnDao authPermissionColumnDao;

    @Override
    public PageUtils queryPage(Map<String, Object> params, AuthPermissionColumnEntity authPermissionColumnEntity) {
        // Fields set on the entity act as the filter; params only choose the page.
        Page<AuthPermissionColumnEntity> page = this.selectPage(new Query<AuthPermissionColumnEntity>(params).getPage(), new EntityWrapper<AuthPermissionColumnEntity>(authPermissionColumnEntity));
        return new PageUtils(page);
    }

    @Override
    public List<AuthPermissionColumnEntity> listByPermissionId(Long permissionId) {
        // The single id is wrapped in a one-element set, so the DAO query over many resource ids
        // serves one resource. The role-permission service calls the same DAO method the same way.
        return authPermissionColumnDao.listAllByPermissionIds(Collections.singleton(permissionId));
    }
}
