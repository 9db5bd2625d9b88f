package com.zendetor.permission.service;

import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.permission.entity.AuthMenuEntity;
import com.zendetor.permission.entity.AuthModuleEntity;
import com.zendetor.permission.vo.menu.AuthMenuVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Menus and permissions, with generic CRUD inherited from IService.
 */
public interface AuthMenuService extends IService<AuthMenuEntity> {

    /**
     * Returns one page; only the params map drives paging and filtering.
     */
    PageUtils queryPage(Map<String, Object> params);

    /**
     * Lists the menus matching the fields set on the given entity, without paging.
     */
    List<AuthMenuEntity> listMenu(AuthMenuEntity authMenuEntity);

    /**
     * 根据角色ID获取菜单/权限
     *
     * @param roleIds roleIds
     * @return list
     */
    List<AuthMenuEntity> listMenusByRoleIds(Set<Long> roleIds);

    /**
     * 获取角色指定平台的权限
     *
     * @param roleIds    roleIds
     * @param deviceType deviceType
     * @return list
     */
    List<AuthMenuVO> listAllPermissionByRoleIdsAndDeviceType(Set<Long> roleIds, String deviceType);

    /**
     * 新增/更新菜单
     *
     * @param menu menu
     * @return boolean
     */
    Boolean insertAuthMenu(AuthMenuEntity menu);

    /**
     * 根据ID批量删除菜单
     * @param menuIds 菜单ID
     */
    Boolean deleteBatchByIds(Long[] menuIds);

    /**
     * Returns module entities, not menus, matching the fields set on the given module entity.
     */
    List<AuthModuleEntity> listModels(AuthModuleEntity moduleEntity);
}
