/*
 * Keeps the grants that link a role to resources within a module, and to the table columns of a
 * resource. listRolePermission and saveOrUpdate both start from listGrants, the query by role and
 * module. The first turns those grants into resource DTOs through the permission service; the
 * second compares them with a requested set inside one transaction. listPermissionColumns reads
 * column grants and the resource's columns from their DAOs and marks which columns are granted.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.permission.dao.AuthPermissionColumnDao;
import com.zendetor.permission.dao.AuthRolePermissionColumnDao;
import com.zendetor.permission.dao.AuthRolePermissionDao;
import com.zendetor.permission.dto.permission.AuthPermissionColumnDTO;
import com.zendetor.permission.dto.permission.AuthPermissionDTO;
import com.zendetor.permission.dto.permission.AuthRolePermissionDTO;
import com.zendetor.permission.entity.AuthPermissionColumnEntity;
import com.zendetor.permission.entity.AuthPermissionEntity;
import com.zendetor.permission.entity.AuthRolePermissionColumnEntity;
import com.zendetor.permission.entity.AuthRolePermissionEntity;
import com.zendetor.permission.service.AuthPermissionService;
import com.zendetor.permission.service.AuthRolePermissionService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系统角色权限关联 service
 */
@Service("authRolePermissionService")
public class AuthRolePermissionServiceImpl extends ServiceImpl<AuthRolePermissionDao, AuthRolePermissionEntity> implements AuthRolePermissionService {

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private AuthPermissionColumnDao authPermissionColumnDao;

    @Autowired
    private AuthRolePermissionColumnDao authRolePermissionColumnDao;

    @Override
    public PageUtils queryPage(Map<String, Object> params, AuthRolePermissionEntity authRolePermissionEntity) {
        Page<AuthRolePermissionEntity> page = this.selectPage(new Query<AuthRolePermissionEntity>(params).getPage(), new EntityWrapper<AuthRolePermissionEntity>(authRolePermissionEntity));
        return new PageUtils(page);
    }

    @Override
    public List<AuthPermissionDTO> listRolePermission(Long roleId, Long moduleId) {
        // A set, so a resource granted twice in the module is looked up and returned only once.
        Set<Long> permissionIds = new HashSet<>();
        for (AuthRolePermissionEntity grant : listGrants(roleId, moduleId)) {
            permissionIds.add(grant.getPermissionId());
        }
        List<AuthPermissionDTO> permissions = new ArrayList<>();
        // With no grants, the batch lookup is skipped and an empty list is returned.
        if (!permissionIds.isEmpty()) {
            for (AuthPermissionEntity permission : authPermissionService.selectBatchIds(permissionIds)) {
                AuthPermissionDTO dto = new AuthPermissionDTO();
                BeanUtils.copyProperties(permission, dto);
                permissions.add(dto);
            }
        }
        return permissions;
    }

    @Override
    public List<AuthPermissionColumnDTO> listPermissionColumns(Long roleId, Long moduleId, Long permissionId) {
        // Column ids this role holds for the resource, matched on role and resource only.
        Set<Long> checkedIds = new HashSet<>();
        for (AuthRolePermissionColumnEntity grant : authRolePermissionColumnDao.selectList(
                new EntityWrapper<AuthRolePermissionColumnEntity>().eq("role_id", roleId).eq("permission_id", permissionId))) {
            checkedIds.add(grant.getColumnId());
        }
        List<AuthPermissionColumnDTO> columns = new ArrayList<>();
        for (AuthPermissionColumnEntity column : authPermissionColumnDao.listAllByPermissionIds(Collections.singleton(permissionId))) {
            AuthPermissionColumnDTO dto = new AuthPermissionColumnDTO();
            BeanUtils.copyProperties(column, dto);
            // Example: columns 1, 2 and 3 with a grant only on 2 give checked false, true, false.
            // Every column of the resource is returned either way.
            dto.setChecked(checkedIds.contains(column.getId()));
            columns.add(dto);
        }
        return columns;
    }

    /**
     * Runs in one transaction that rolls back on any exception, so a failed insert also undoes the
     * deletes before it. getPermissionIds must not be null, or the HashSet copy throws.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdate(AuthRolePermissionDTO rolePermission) {
        // 角色在该模块下的授权改为恰好 permissionIds：不再列出的删除，新增的插入
        Set<Long> newIds = new HashSet<>(rolePermission.getPermissionIds());
        // Ids of grant rows to delete, not resource ids.
        List<Long> removedIds = new ArrayList<>();
        for (AuthRolePermissionEntity grant : listGrants(rolePermission.getRoleId(), rolePermission.getModuleId())) {
            // remove both tests for a match and consumes it, so after the loop newIds holds only
            // the resources still to insert. Example: existing grants for 1 and 2 with request {2,
            // 3} delete the grant for 1, keep 2 and insert 3. A second existing grant for 2 finds
            // it already removed and is deleted, so one grant remains.
            if (!newIds.remove(grant.getPermissionId())) {
                removedIds.add(grant.getId());
            }
        }
        // deleteBatchIds is called only when at least one grant row is to be removed.
        if (!removedIds.isEmpty()) {
            this.deleteBatchIds(removedIds);
        }
        // Each remaining resource gets its own grant row, carrying the request's role and module.
        for (Long permissionId : newIds) {
            AuthRolePermissionEntity grant = new AuthRolePermissionEntity();
            grant.setRoleId(rolePermission.getRoleId());
            grant.setModuleId(rolePermission.getModuleId());
            grant.setPermissionId(permissionId);
            this.insert(grant);
        }
    }

    /**
     * Grants of one role in one module, matched by equality on both columns.
     */
    private List<AuthRolePermissionEntity> listGrants(Long roleId, Long moduleId) {
        return this.selectList(new EntityWrapper<AuthRolePermissionEntity>().eq("role_id", roleId).eq("module_id", moduleId));
    }
}
