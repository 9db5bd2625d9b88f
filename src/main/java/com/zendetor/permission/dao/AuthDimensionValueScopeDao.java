/*
 * MyBatis mapper for dimension value scope entities. It adds one lookup of string values for a
 * data range and dimension pair.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthDimensionValueScopeEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AuthDimensionValueScopeDao extends BaseMapper<AuthDimensionValueScopeEntity> {

	List<String> getDimensionValue(@Param("dataRangeId") Long dataRangeId, @Param("dimensionId") Long dimensionId );
}
