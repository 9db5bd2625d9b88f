/*
 * MyBatis mapper for menus. It queries menus by example, by role ids with or without a device
 * type, lists all menus, and also lists modules.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthMenuEntity;
import com.zendetor.permission.entity.AuthModuleEntity;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 菜单 Dao
 *
 */
@Mapper
public interface AuthMenuDao extends BaseMapper<AuthMenuEntity> {
    /**
     * 通过系统标识查询菜单列表
     * @param authMenuEntity 实体表单
     * @return List<AuthMenuEntity>
     */
    List<AuthMenuEntity> listMenu(AuthMenuEntity authMenuEntity);
    /**
     * The role id set is bound as roleIds so the mapped SQL can iterate it.
     */
    List<AuthMenuEntity> listMenusByRoleIds(@Param("roleIds") Set<Long> roleIds);
    /**
     * AuthMenuApiServiceImpl calls this method with the user's full role set and the caller's
     * device type.
     */
    List<AuthMenuEntity> listMenusByRoleIdsAndDeviceType(@Param("roleIds")Set<Long> roleIds, @Param("deviceType")String deviceType);

    /**
     * Returns module entities even though it sits in the menu mapper, and is filtered by an
     * example module entity.
     */
    List<AuthModuleEntity> listModel(AuthModuleEntity authModuleEntity);

    List<AuthMenuEntity> listAllMenu(AuthMenuEntity authMenuEntity);
}
