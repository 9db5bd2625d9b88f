/*
 * MyBatis mapper for user-role links. It adds one query for a user's role ids.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthUserRoleEntity;

import java.util.Set;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AuthUserRoleDao extends BaseMapper<AuthUserRoleEntity> {
    /**
     * Returns a Set, so duplicate role ids for the user collapse into one.
     */
    Set<Long> listUserAllRole(Long userId);

}
