/*
 * Declares user operations on top of MyBatis-Plus IService CRUD: paged listing and search of
 * users, paged roles for one id, the current user's menu tree, a keyed number generator and a
 * lookup by login name.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.R;
import com.zendetor.permission.dto.UserRoleDTO;
import com.zendetor.permission.entity.AuthUserRoleEntity;
import com.zendetor.permission.entity.UserInfoEntity;
import com.zendetor.permission.vo.UserInfoVO;
import com.zendetor.permission.vo.menu.AuthMenuVO;

import java.util.List;
import java.util.Map;

/**
 * Users, with generic CRUD inherited from IService.
 */
public interface UserInfoService extends IService<UserInfoEntity> {

    /**
     * Takes a raw parameter map together with a filter entity and returns the framework's
     * PageUtils.
     */
    PageUtils queryPage(Map<String, Object> params, UserInfoEntity userInfo);

    /**
     * Returns UserRoleDTO rows for the given id, with the page size and current page taken from
     * the Page argument.
     */
    Page<UserRoleDTO> listUserRole(Page<UserRoleDTO> page, Long id);

    /**
     * Pages UserInfoVO results filtered by the fields set on the given entity.
     */
    Page<UserInfoVO> listUserInfo(Page<UserInfoVO> pages, UserInfoEntity userInfo);

    /**
     * 当前登录用户在其设备类型下的菜单树
     */
    R<List<AuthMenuVO>> listCurrentUserPermission(AuthUserRoleEntity authuserrole);

    /**
     * 按key递增的编号，如 U0001
     */
    String getLoginUserNo(String key);

    /**
     * Looks up one user by login name.
     */
    UserInfoEntity queryUser(String loginName);
}
