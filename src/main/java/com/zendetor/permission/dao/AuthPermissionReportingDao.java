/*
 * MyBatis mapper for permission reporting entities. It adds one paged query named test.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.pagination.Pagination;
import com.zendetor.permission.entity.AuthPermissionReportingEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AuthPermissionReportingDao extends BaseMapper<AuthPermissionReportingEntity> {
    /**
     * The Pagination argument pages the result through the pagination interceptor, and no other
     * filter is passed.
     */
    List<AuthPermissionReportingEntity> test(Pagination pg);
}
