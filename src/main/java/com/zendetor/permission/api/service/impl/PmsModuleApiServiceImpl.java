/*
 * Publishes the lookup of modules by service code as a Dubbo service. The call is passed straight
 * to AuthModuleService, and its R-wrapped result is returned unchanged.
 */
package com.zendetor.permission.api.service.impl;

import com.alibaba.dubbo.config.annotation.Service;
import com.zendetor.commerce.framework.utils.R;
import com.zendetor.permission.api.service.PmsModuleApiService;
import com.zendetor.permission.service.AuthModuleService;
import com.zendetor.permission.vo.module.AuthModuleVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 模块相关服务接口实现
 *
 */
@Service
@Component("pmsModuleApiService")
public class PmsModuleApiServiceImpl implements PmsModuleApiService {


    @Autowired
    private AuthModuleService authModuleService;

    /**
     * 通过服务标识获取所有模块
     * @param serviceCode
     * @return
     */
    @Override
    public R<List<AuthModuleVO>> getModuleListByServiceCode(String serviceCode) {
        // serviceCode is passed on as given, with no check in this class. Any error or empty
        // result comes from the underlying service inside the returned R.
        return authModuleService.getModuleListByServiceCode(serviceCode);
    }
}
