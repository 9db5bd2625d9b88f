/*
 * MyBatis mapper for permission-dimension link entities, with only the generic BaseMapper
 * operations.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthPermissionDimensionEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AuthPermissionDimensionDao extends BaseMapper<AuthPermissionDimensionEntity> {

}
