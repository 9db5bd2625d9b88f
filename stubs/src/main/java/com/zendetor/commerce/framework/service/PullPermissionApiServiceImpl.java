package com.zendetor.commerce.framework.service;

import com.zendetor.commerce.framework.enums.BizErrorCode;
import com.zendetor.commerce.framework.utils.R;
import com.zendetor.commerce.framework.vo.AuthMenu;
import com.zendetor.commerce.framework.vo.AuthMenuColumn;
import com.zendetor.commerce.framework.vo.AuthModule;
import com.zendetor.commerce.framework.vo.RegistMenu;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the maker's framework: scans the named classes of this program. Each class gives a
 * module, each public method a permission, each field of the method's answer type a column.
 */
@Component
public class PullPermissionApiServiceImpl implements PullPermissionApiService {

    @Value("${dubbo.application.name}")
    private String serviceCode;

    @Override
    public R<RegistMenu> pullPermission(String range, String classNames) {
        if (StringUtils.isBlank(classNames)) {
            return new R<RegistMenu>().error(BizErrorCode.ValidateErrorType.PARAMS_IS_NULL.getCode(), "类名不能为空");
        }
        List<AuthModule> modules = new ArrayList<>();
        for (String className : classNames.split(",")) {
            Class<?> type;
            try {
                type = Class.forName(className.trim());
            } catch (ClassNotFoundException e) {
                return new R<RegistMenu>().error(BizErrorCode.BizErrorType.BUSINESS_ERROR.getCode(), "类不存在：" + className);
            }
            AuthModule module = new AuthModule();
            module.setModuleName(type.getSimpleName());
            module.setModuleMapping(type.getName());
            module.setServiceCode(serviceCode);
            module.setMenuList(new ArrayList<>());
            for (Method method : type.getDeclaredMethods()) {
                if (Modifier.isPublic(method.getModifiers())) {
                    AuthMenu menu = new AuthMenu();
                    menu.setMenuName(method.getName());
                    menu.setPermissionColumnList(columns(method.getReturnType()));
                    module.getMenuList().add(menu);
                }
            }
            modules.add(module);
        }
        RegistMenu registMenu = new RegistMenu();
        registMenu.setServiceCode(serviceCode);
        registMenu.setRange(range);
        registMenu.setModuleList(modules);
        return new R<RegistMenu>().ok(registMenu);
    }

    private List<AuthMenuColumn> columns(Class<?> type) {
        List<AuthMenuColumn> columns = new ArrayList<>();
        if (type.isPrimitive() || type.getName().startsWith("java.")) {
            return columns;
        }
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                AuthMenuColumn column = new AuthMenuColumn();
                column.setName(field.getName());
                columns.add(column);
            }
        }
        return columns;
    }
}
