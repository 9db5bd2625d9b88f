/*
 * MyBatis mapper for groups. It adds paged lookups of the users and the roles attached to one
 * group.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.pagination.Pagination;
import com.zendetor.permission.dto.GroupRoleDTO;
import com.zendetor.permission.dto.UserGroupDTO;
import com.zendetor.permission.entity.AuthGroupEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 用户组 dao
 *
 */
@Mapper
public interface AuthGroupDao extends BaseMapper<AuthGroupEntity> {

	/**
	 * The Pagination argument is used by the pagination interceptor to page the result, and
	 * groupId is bound by name.
	 */
	List<UserGroupDTO> listAttachUser(Pagination page, @Param("groupId") Long groupId);

	/**
	 * Pages the group's roles the same way listAttachUser pages its users.
	 */
	List<GroupRoleDTO> listAttachRole(Pagination page, @Param("groupId") Long groupId);
}
