/*
 * MyBatis mapper for dimension entities, with only the generic BaseMapper operations.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthDimensionEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AuthDimensionDao extends BaseMapper<AuthDimensionEntity> {

}
