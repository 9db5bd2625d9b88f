/*
 * MyBatis mapper for module entities, adding a listing of all modules as DTOs.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.dto.permission.AuthModuleDTO;
import com.zendetor.permission.entity.AuthModuleEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 模块 Dao
 *
 */
@Mapper
public interface AuthModuleDao extends BaseMapper<AuthModuleEntity> {

    /**
     * Takes no filter and returns DTOs rather than entities.
     */
    List<AuthModuleDTO> listAll();
}
