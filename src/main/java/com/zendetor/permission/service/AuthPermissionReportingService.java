/*
 * Service contract for permission reporting records: inherited MyBatis-Plus CRUD, two paged
 * queries, and a report method receiving AuthRegistBO registrations and answering with R.
 */
package com.zendetor.permission.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.R;
import com.zendetor.commerce.framework.vo.AuthRegistBO;
import com.zendetor.permission.entity.AuthPermissionReportingEntity;

import java.util.Map;

public interface AuthPermissionReportingService extends IService<AuthPermissionReportingEntity> {

    /**
     * Returns results wrapped in PageUtils.
     */
    PageUtils queryPage(Map<String, Object> params, AuthPermissionReportingEntity authPermissionReportingEntity);

    /**
     * Same arguments as queryPage, but returns a MyBatis-Plus Page instead of PageUtils.
     */
    Page<AuthPermissionReportingEntity> test(Map<String, Object> params, AuthPermissionReportingEntity authPermissionReportingEntity);
    /**
     * 权限注册数据接收方法
     * @param authRegistBO 平台系统注册的资源信息
     * @return 平台执行之后的返回结果
     */
    R<String> report(AuthRegistBO authRegistBO);
}
