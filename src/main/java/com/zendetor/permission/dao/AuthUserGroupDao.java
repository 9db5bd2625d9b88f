/*
 * MyBatis mapper for user-group links. It adds a paged query that returns user info rows filtered
 * by an example link entity.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.pagination.Pagination;
import com.zendetor.permission.entity.AuthUserGroupEntity;
import com.zendetor.permission.entity.UserInfoEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 用户组 dao
 *
 */
@Mapper
public interface AuthUserGroupDao extends BaseMapper<AuthUserGroupEntity> {

	/**
	 * The entity carries the filter values, and the Pagination argument pages the user rows
	 * through the interceptor.
	 */
	List<UserInfoEntity> selectByUserIdOrGroupId(Pagination page, AuthUserGroupEntity entity);
}
