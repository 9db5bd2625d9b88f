/*
 * Declares one call taking a range and class names and returning an R-wrapped RegistMenu;
 * ModuleCodeEnum maps it to pmsPullPermission.
 */
package com.zendetor.permission.api.service;

import com.zendetor.commerce.framework.utils.R;
import com.zendetor.commerce.framework.vo.RegistMenu;

/**
 * 拉取模块下的权限的服务接口
 */
public interface PmsPullPermissionApiService {

    R<RegistMenu> pullPermission(String range, String classNames);
}
