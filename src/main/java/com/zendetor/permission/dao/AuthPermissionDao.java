/*
 * MyBatis mapper for auth_permission rows, inheriting BaseMapper's generic CRUD and adding a
 * lookup by a set of role ids.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthPermissionEntity;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 资源 Dao
 */
@Mapper
public interface AuthPermissionDao extends BaseMapper<AuthPermissionEntity> {

    List<AuthPermissionEntity> listAllPermissionsByRoleIds(@Param("roleIds") Set<Long> roleIds);
}
