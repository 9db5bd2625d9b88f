/*
 * Declares one module lookup by service code that returns an R-wrapped list; ModuleCodeEnum maps
 * its name to pmsModule.
 */
package com.zendetor.permission.api.service;

import com.zendetor.commerce.framework.utils.R;
import com.zendetor.permission.vo.module.AuthModuleVO;

import java.util.List;

/**
 * 模块相关服务接口
 */
public interface PmsModuleApiService {

    R<List<AuthModuleVO>> getModuleListByServiceCode(String serviceCode);
}
