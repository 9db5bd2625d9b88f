package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthPermissionColumnEntity;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 表字段配置 dao
 *
 */
@Mapper
public interface AuthPermissionColumnDao extends BaseMapper<AuthPermissionColumnEntity> {

    /**
     * 通过资源ids查询表字段配置列表
     * @param permissionIds
     * @return
     */
    List<AuthPermissionColumnEntity> listAllByPermissionIds(@Param("permissionIds") Set<Long> permissionIds);
}
