/*
 * Publishes the permission pull as a Dubbo service at version 1.0.0. It forwards range and
 * classNames to an injected PullPermissionApiService and returns its R<RegistMenu> as is.
 */
package com.zendetor.permission.api.service.impl;

import com.alibaba.dubbo.config.annotation.Service;
import com.zendetor.commerce.framework.service.PullPermissionApiService;
import com.zendetor.commerce.framework.utils.R;
import com.zendetor.commerce.framework.vo.RegistMenu;
import com.zendetor.permission.api.service.PmsPullPermissionApiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 菜单相关服务接口实现
 *
 */
@Service(version = "1.0.0")
@Component("pmsPullPermissionApiService")
public class PmsPullPermissionApiServiceImpl implements PmsPullPermissionApiService {

    /**
     * Implements the framework-level PullPermissionApiService interface. Dubbo consumers of this
     * class must ask for version 1.0.0 to reach it.
     */
    @Autowired
    private PullPermissionApiService pullPermissionApiService;

    /**
     * 拉取模块下的权限以及模块名称
     *
     * @return
     */
    public R<RegistMenu> pullPermission(String range, String classNames) {
        // Both arguments are forwarded untouched, with no validation or transformation in this
        // class.
        return pullPermissionApiService.pullPermission(range, classNames);
    }
}
