/*
 * Service contract for modules: inherited MyBatis-Plus CRUD, a paged query, an unpaged DTO
 * listing, and a lookup by service code wrapped in R.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.R;
import com.zendetor.permission.dto.permission.AuthModuleDTO;
import com.zendetor.permission.entity.AuthModuleEntity;
import com.zendetor.permission.vo.module.AuthModuleVO;

import java.util.List;
import java.util.Map;

public interface AuthModuleService extends IService<AuthModuleEntity> {

    /**
     * Paged query taking the parameter map plus a module entity.
     */
    PageUtils queryPage(Map<String, Object> params,AuthModuleEntity authModuleEntity);

    /**
     * Returns module DTOs with no paging or filter arguments.
     */
    List<AuthModuleDTO> listAll();

    /**
     * 根据服务编码获取模块列表
     *
     * @param serviceCode 服务编码
     */
    R<List<AuthModuleVO>> getModuleListByServiceCode(String serviceCode);
}
