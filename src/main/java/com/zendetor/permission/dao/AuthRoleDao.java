package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthRoleEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * 角色dao
 *
 */
@Mapper
public interface AuthRoleDao extends BaseMapper<AuthRoleEntity> {
}
