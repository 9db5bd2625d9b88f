/*
 * MyBatis mapper for users. It adds a paged role listing for a user, a paged user listing by
 * example, and a lookup by login name.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.pagination.Pagination;
import com.zendetor.permission.dto.UserRoleDTO;
import com.zendetor.permission.entity.UserInfoEntity;
import com.zendetor.permission.vo.UserInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 用户 dao
 *
 */
@Mapper
public interface UserInfoDao extends BaseMapper<UserInfoEntity> {

    /**
     * Pages through the Pagination argument, and userId is bound by name.
     */
    List<UserRoleDTO> listUserRole(Pagination pg, @Param("userId") Long userId);

    List<UserInfoVO> listUserInfo(Pagination pg, UserInfoEntity userInfoEntity);

    /**
     * Returns a list rather than one entity. UserInfoApiServiceImpl takes the first element and
     * treats an empty result as a missing user.
     */
    List<UserInfoEntity> selectUserList(@Param("loginName") String loginName);
}
