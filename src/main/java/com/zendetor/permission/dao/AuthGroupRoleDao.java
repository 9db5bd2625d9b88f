/*
 * MyBatis mapper for group-role link entities, with only the generic BaseMapper operations.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthGroupRoleEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AuthGroupRoleDao extends BaseMapper<AuthGroupRoleEntity> {

}
