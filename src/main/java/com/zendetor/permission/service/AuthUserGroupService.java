/*
 * Service contract for user-group membership records: inherited MyBatis-Plus CRUD, a paged query,
 * and a paged user lookup driven by a membership entity.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.permission.entity.AuthUserGroupEntity;
import com.zendetor.permission.entity.UserInfoEntity;

import java.util.Map;

public interface AuthUserGroupService extends IService<AuthUserGroupEntity> {

    /**
     * Takes only the parameter map, unlike the user lookup, which accepts a typed Page and an
     * entity.
     */
    PageUtils queryPage(Map<String, Object> params);

    /**
     * 根据用户id或者用户组id查询相关信息
     * @param pagination 分页对象
     * @param authUserGroupEntity 参数对象
     * @return 用户信息列表
     */
    Page<UserInfoEntity> selectByUserIdOrGroupId(Page<UserInfoEntity> pagination,
                                                 AuthUserGroupEntity authUserGroupEntity);

}
