/*
 * Manages menus: paging, lookups delegated to the menu DAO, insert-or-update and batch delete. It
 * also builds menu view objects for a set of roles and a device type. That build first asks the
 * permission service for every resource of the roles and groups them by module. It then walks the
 * roles' menus for the device and attaches to each menu the role resources of the module that its
 * own resource belongs to.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.permission.dao.AuthMenuDao;
import com.zendetor.permission.entity.AuthMenuEntity;
import com.zendetor.permission.entity.AuthModuleEntity;
import com.zendetor.permission.entity.AuthPermissionEntity;
import com.zendetor.permission.service.AuthMenuService;
import com.zendetor.permission.service.AuthPermissionService;
import com.zendetor.permission.vo.menu.AuthMenuVO;
import com.zendetor.permission.vo.menu.AuthPermissionVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 菜单 service
 */
@Service("authMenuService")
public class AuthMenuServiceImpl extends ServiceImpl<AuthMenuDao, AuthMenuEntity> implements AuthMenuService {

    @Autowired
    private AuthMenuDao authMenuDao;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    public PageUtils queryPage(Map<String, Object> params) {
        Page<AuthMenuEntity> page = this.selectPage(new Query<AuthMenuEntity>(params).getPage(), new EntityWrapper<AuthMenuEntity>());
        return new PageUtils(page);
    }

    @Override
    public List<AuthMenuEntity> listMenu(AuthMenuEntity authMenuEntity) {
        return authMenuDao.listMenu(authMenuEntity);
    }

    @Override
    public List<AuthMenuEntity> listMenusByRoleIds(Set<Long> roleIds) {
        return authMenuDao.listMenusByRoleIds(roleIds);
    }

    @Override
    public List<AuthMenuVO> listAllPermissionByRoleIdsAndDeviceType(Set<Long> roleIds, String deviceType) {
        // 按模块汇总角色的资源，菜单经其资源取得所在模块的全部资源和模块编码
        Map<Long, List<AuthPermissionVO>> permissionVos = new HashMap<>();
        // Maps each resource id to its module, so a menu's resource id can be turned into a module
        // key in the second loop.
        Map<Long, Long> permIdAndModuleId = new HashMap<>();
        for (AuthPermissionEntity permission : authPermissionService.listAllPermissionsByRoleIds(roleIds)) {
            AuthPermissionVO vo = new AuthPermissionVO();
            BeanUtils.copyProperties(permission, vo);
            // A list is created only when its first resource is added, so every stored list holds
            // at least one entry.
            permissionVos.computeIfAbsent(permission.getModuleId(), id -> new ArrayList<>()).add(vo);
            permIdAndModuleId.put(permission.getId(), permission.getModuleId());
        }
        List<AuthMenuVO> menuVos = new ArrayList<>();
        for (AuthMenuEntity menu : authMenuDao.listMenusByRoleIdsAndDeviceType(roleIds, deviceType)) {
            AuthMenuVO menuVo = new AuthMenuVO();
            BeanUtils.copyProperties(menu, menuVo);
            // Example: role resources p1 and p2 are in module 10 and p3 is in module 20; a menu
            // whose resource is p2 gets [p1, p2] and the module code of p1.
            List<AuthPermissionVO> list = permissionVos.get(permIdAndModuleId.get(menu.getAuthPermissionId()));
            // The list is null when none of the roles' resources shares a module with the menu's
            // resource. The menu is still returned, but without resources or a module code.
            if (list != null) {
                menuVo.setAuthPermission(list);
                // A first entry always exists, because lists are only created on add; its module
                // code is used for the whole menu.
                menuVo.setModuleCode(list.get(0).getModuleCode());
            }
            menuVos.add(menuVo);
        }
        return menuVos;
    }

    @Override
    public Boolean insertAuthMenu(AuthMenuEntity menu) {
        // A null id means a new menu and inserts it; any other id updates that row. The result is
        // whatever insert or updateById reports.
        return menu.getId() == null ? this.insert(menu) : this.updateById(menu);
    }

    @Override
    public Boolean deleteBatchByIds(Long[] menuIds) {
        // menuIds must not be null, or Arrays.asList throws; all ids are removed in one batch
        // call.
        return this.deleteBatchIds(Arrays.asList(menuIds));
    }

    @Override
    public List<AuthModuleEntity> listModels(AuthModuleEntity moduleEntity) {
        return authMenuDao.listModel(moduleEntity);
    }
}
