package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthRolePermissionColumnEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * 系统角色权限表字段关联表 dao
 *
 */
@Mapper
public interface AuthRolePermissionColumnDao extends BaseMapper<AuthRolePermissionColumnEntity> {

}
