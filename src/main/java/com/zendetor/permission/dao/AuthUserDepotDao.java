/*
 * MyBatis mapper for user-depot links. It adds delete by id, insert, update and list-by-example on
 * top of BaseMapper.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthUserDepotEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AuthUserDepotDao extends BaseMapper<AuthUserDepotEntity> {
    /**
     * Returns the number of rows deleted, which is 0 when no row has the id.
     */
    int deleteByPrimaryKey(Long id);

    int insertSelective(AuthUserDepotEntity authUserDepotEntity);

    List<AuthUserDepotEntity> selectByPrimaryList(AuthUserDepotEntity authUserDepotEntity);

    int updateByPrimaryKeySelective(AuthUserDepotEntity authUserDepotEntity);
}
