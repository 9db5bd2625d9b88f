package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthRolePermissionEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * 系统角色权限关联表dao
 *
 */
@Mapper
public interface AuthRolePermissionDao extends BaseMapper<AuthRolePermissionEntity> {

}
