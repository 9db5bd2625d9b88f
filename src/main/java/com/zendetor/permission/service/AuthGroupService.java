/*
 * Service contract for groups: inherited MyBatis-Plus CRUD, a paged group query, and two paged
 * listings keyed by a group id.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.permission.dto.GroupRoleDTO;
import com.zendetor.permission.dto.UserGroupDTO;
import com.zendetor.permission.entity.AuthGroupEntity;

import java.util.Map;

public interface AuthGroupService extends IService<AuthGroupEntity> {

    PageUtils queryPage(Map<String, Object> params,AuthGroupEntity  authGroupEntity);

    /**
     * Takes a MyBatis-Plus Page for the requested page and returns a Page of user-group DTOs keyed
     * by gid.
     */
    Page<UserGroupDTO> listAttachUser(Page<UserGroupDTO> pagination, Long gid);

    /**
     * Same pattern as the user listing, but yields group-role DTOs.
     */
    Page<GroupRoleDTO> listAttachRole(Page<GroupRoleDTO> pagination, Long gid);
}
