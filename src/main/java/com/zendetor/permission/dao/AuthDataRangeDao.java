/*
 * MyBatis mapper for data-range entities. It has generic BaseMapper CRUD plus one query that
 * returns data ranges as VOs.
 */
package com.zendetor.permission.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.zendetor.permission.entity.AuthDataRangeEntity;
import com.zendetor.permission.vo.AuthDataRangeVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AuthDataRangeDao extends BaseMapper<AuthDataRangeEntity> {

    /**
     * Takes no filter and returns every row the mapped query selects, as VOs rather than entities.
     */
    List<AuthDataRangeVO> listAllDataRangeDict();
}
