package com.zendetor.commerce.framework.service;

import com.zendetor.commerce.framework.utils.R;
import com.zendetor.commerce.framework.vo.RegistMenu;

/**
 * Stand-in for the maker's framework: pulls the modules, permissions and columns of classes.
 */
public interface PullPermissionApiService {

    R<RegistMenu> pullPermission(String range, String classNames);
}
