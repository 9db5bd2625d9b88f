/*
 * MyBatis mapper for depot entities. It adds an insert, an update and a list-by-example on top of
 * BaseMapper CRUD.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthDepotEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AuthDepotDao extends BaseMapper<AuthDepotEntity> {

    /**
     * Returns the number of affected rows, as MyBatis insert and update statements do.
     */
    int insertSelective(AuthDepotEntity authDepotEntity);

    int updateByPrimaryKeySelective(AuthDepotEntity authDepotEntity);

    List<AuthDepotEntity> selectByPrimaryList(AuthDepotEntity authDepotEntity);
}
