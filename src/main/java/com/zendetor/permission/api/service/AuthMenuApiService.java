/*
 * Declares menu lookups by login name and by id plus a module listing; its simple name is a key
 * that ModuleCodeEnum maps to the code authMenu.
 */
package com.zendetor.permission.api.service;

import com.zendetor.permission.entity.AuthMenuEntity;
import com.zendetor.permission.entity.AuthModuleEntity;
import com.zendetor.permission.vo.menu.AuthMenuVO;

import java.util.List;
import java.util.Set;

/**
 * 菜单相关服务接口
 */
public interface AuthMenuApiService {

    List<AuthMenuVO> listAllMenuByloginName(String loginName, String deviceType, Set<Long> menuIds);

    AuthMenuEntity getMenuById(Long menuId);

    List<AuthModuleEntity> listModels(AuthModuleEntity authModuleEntity);
}
