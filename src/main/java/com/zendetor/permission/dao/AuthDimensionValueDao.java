/*
 * MyBatis mapper for dimension value entities, with only the generic BaseMapper operations.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthDimensionValueEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AuthDimensionValueDao extends BaseMapper<AuthDimensionValueEntity> {

}
