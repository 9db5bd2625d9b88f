/*
 * Records a remote service's self-reported permission catalogue: its modules, menus (stored as
 * permissions) and menu columns. report makes a generic Dubbo call to that service's
 * pullPermission method and turns the returned data into a RegistMenu. The two-argument
 * saveModuleAndPermission then compares it with the rows already stored under the report's service
 * code. Unmatched modules go to the list overload of saveModuleAndPermission for plain insertion;
 * matched ones are updated in place, with their menus and columns matched one level at a time. The
 * reporting row named by the report id is then marked as reported, all inside the transaction that
 * report opens. queryPage and test are paged reads over the reporting table.
 */
package com.zendetor.permission.service.impl;

import com.alibaba.dubbo.config.spring.ReferenceBean;
import com.alibaba.dubbo.rpc.service.GenericService;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.enums.BizErrorCode;
import com.zendetor.commerce.framework.utils.JsonMapper;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.commerce.framework.utils.R;
import com.zendetor.commerce.framework.utils.SingletonDubboApplication;
import com.zendetor.commerce.framework.vo.AuthClassBO;
import com.zendetor.commerce.framework.vo.AuthMenu;
import com.zendetor.commerce.framework.vo.AuthMenuColumn;
import com.zendetor.commerce.framework.vo.AuthModule;
import com.zendetor.commerce.framework.vo.AuthRegistBO;
import com.zendetor.commerce.framework.vo.RegistMenu;
import com.zendetor.permission.constant.ModuleCodeEnum;
import com.zendetor.permission.dao.AuthPermissionColumnDao;
import com.zendetor.permission.dao.AuthPermissionReportingDao;
import com.zendetor.permission.entity.AuthModuleEntity;
import com.zendetor.permission.entity.AuthPermissionColumnEntity;
import com.zendetor.permission.entity.AuthPermissionEntity;
import com.zendetor.permission.entity.AuthPermissionReportingEntity;
import com.zendetor.permission.service.AuthModuleService;
import com.zendetor.permission.service.AuthPermissionColumnService;
import com.zendetor.permission.service.AuthPermissionReportingService;
import com.zendetor.permission.service.AuthPermissionService;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean that persists report results through the injected module, permission and column
 * services, plus its own inherited ServiceImpl methods for the reporting table.
 */
@Service("authPermissionReportingService")
public class AuthPermissionReportingServiceImpl extends ServiceImpl<AuthPermissionReportingDao, AuthPermissionReportingEntity> implements AuthPermissionReportingService {

    private static final Logger logger = LoggerFactory.getLogger(AuthPermissionReportingServiceImpl.class);

    /**
     * Used only by test, for its custom paged query.
     */
    @Autowired
    private AuthPermissionReportingDao aprDao;

    @Autowired
    private AuthModuleService authModuleService;

    @Autowired
    private AuthPermissionService permissionService;

    @Autowired
    private AuthPermissionColumnService permissionColumnService;

    /**
     * Used directly for listAllByPermissionIds, which loads the columns of several permissions in
     * one call.
     */
    @Autowired
    private AuthPermissionColumnDao permissionColumnDao;

    @Override
    public PageUtils queryPage(Map<String, Object> params, AuthPermissionReportingEntity authPermissionReporting) {
        // Query turns the paging values in params into a Page, and the entity wrapper uses the
        // given entity as the query condition.
        Page<AuthPermissionReportingEntity> page = this.selectPage(
                new Query(params).getPage(),
                new EntityWrapper(authPermissionReporting)
        );

        return new PageUtils(page);
    }

    @Override
    public Page<AuthPermissionReportingEntity> test(Map<String, Object> params, AuthPermissionReportingEntity authPermissionReporting) {

        // Builds the page by hand. page defaults to 1 and limit to 10 when absent, and when
        // present both must be numeric Strings, because they are cast and then parsed.
        Page<AuthPermissionReportingEntity> pages = new Page<AuthPermissionReportingEntity>();
        pages.setCurrent(params.get("page")==null?1:Integer.parseInt((String)params.get("page")));
        pages.setSize(params.get("limit")==null?10:Integer.parseInt((String)params.get("limit")));

        // aprDao.test receives the Page so it can apply the paging, and the rows it returns become
        // the page's records.
        return pages.setRecords(aprDao.test(pages));
    }

    /**
     * Always returns an R and never throws. Failures are reported through the R's code and msg,
     * and any database writes are marked for rollback first.
     */
    @Override
    @Transactional
    public R<String> report(AuthRegistBO registBO) {
        try {
            // The reference is generic, so the caller needs no interface class on its classpath.
            // The target is named only by the service name in the request, at version 1.0.0.
            ReferenceBean<GenericService> referenceConfig = new ReferenceBean<GenericService>();
            referenceConfig.setInterface(registBO.getServiceName());
            referenceConfig.setGeneric(Boolean.TRUE);
            referenceConfig.setVersion("1.0.0");
            referenceConfig.setId(registBO.getServiceName() + ".pullPermission");
            // Removes any bean already registered under this id before the new one is added, so
            // every report uses a reference built from the current request.
            SingletonDubboApplication.getInstance().destroyBean(referenceConfig.getId());
            SingletonDubboApplication.getInstance().addReferenceBean(referenceConfig.getId(), referenceConfig);
            GenericService myService = (GenericService) SingletonDubboApplication.getInstance().getReferenceObject(referenceConfig.getId());
            // Passes two Strings: the report range, and the class codes joined by commas. The
            // second is null when the class list is empty.
            Object genericResult = myService.$invoke("pullPermission", new String[] {"java.lang.String", "java.lang.String" },
                    new Object[] {registBO.getRange(), getClassString(registBO.getClassList())});
            // A generic call returns the remote result as a map. The code treats it as a map
            // holding code, msg and data entries.
            HashMap<String, Object> genericMap = (HashMap<String, Object>) genericResult;
            String code = (String)genericMap.get("code");
            String msg = (String)genericMap.get("msg");
            // The remote side signals success with the string code "0". Any other code, including
            // a missing one, is passed back unchanged as an error.
            if ("0".equals(code)) {
                System.err.println(genericMap.get("data"));
                JsonMapper jsonMapper = JsonMapper.getInstance();
                // Serialises the data map to JSON and parses it back, to turn the untyped generic
                // result into a typed RegistMenu.
                String jsonStr = jsonMapper.toJson(genericMap.get("data"));
                RegistMenu registMenu = jsonMapper.fromJson(jsonStr, RegistMenu.class);
                // Writes everything to the database and marks the reporting row with this report's
                // id as reported.
                saveModuleAndPermission(registBO.getId(), registMenu);
                R<String> result = new R<String>();
                result.setCode("0");
                result.setMsg("上报成功");
                return result;
            } else {
                return new R<String>().error(code, msg);
            }
        } catch (Exception e) {
            // A missing provider gets its own business error code and message. Every other
            // failure, including a ClassCastException from an unexpected result shape, gets the
            // system inner error code.
            if (e instanceof IllegalStateException && e.getMessage().contains("No provider available")) {
                logger.error("没有找到服务提供者：", e);
                // The exception is caught here and not rethrown, so without setting rollback-only
                // the transaction would commit whatever was written before the failure.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return new R<String>().error(BizErrorCode.BizErrorType.BUSINESS_ERROR.getCode(), "没有找到服务提供者");
            } else {
                logger.error("资源上报异常：", e);
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return new R<String>().error(BizErrorCode.SysErrorType.SYSTEM_INNER_ERROR.getCode(), "上报失败，请确认上报数据正确");
            }
        }
    }

    @Transactional
    private void saveModuleAndPermission(Long reportId, RegistMenu registMenu) throws Exception {
        List<AuthModule> moduleList = registMenu.getModuleList();
        AuthModuleEntity moduleTemp = new AuthModuleEntity();
        moduleTemp.setServiceCode(registMenu.getServiceCode());
        //取出所有模块信息
        List<AuthModuleEntity> dbModuleList = authModuleService.selectList(new EntityWrapper<AuthModuleEntity>(moduleTemp));
        logger.debug("数据库中服务编码为:" + registMenu.getServiceCode() + " " + "的所有模块信息为:" + dbModuleList);


        AuthPermissionEntity permissionTemp = new AuthPermissionEntity();
        permissionTemp.setServiceCode(registMenu.getServiceCode());
        // Loads every stored permission under the service code, whatever its module. Menus are
        // later matched against this list by both menu name and module id.
        List<AuthPermissionEntity> dbPermissionList = permissionService.selectList(new EntityWrapper<AuthPermissionEntity>(permissionTemp));
        logger.debug("数据库中服务编码为:" + registMenu.getServiceCode() + " " + "的所有资源信息为:" + dbPermissionList);

        List<AuthPermissionColumnEntity> permissionColumns = new ArrayList<AuthPermissionColumnEntity>();
        // Columns are loaded only when permissions exist, so that listAllByPermissionIds is never
        // given an empty id set. Otherwise permissionColumns stays an empty list.
        if (!CollectionUtils.isEmpty(dbPermissionList)) {
            Set<Long> permissionIds = new HashSet<Long>();
            for (int i = 0; i < dbPermissionList.size(); i++) {
                permissionIds.add(dbPermissionList.get(i).getId());
            }
            permissionColumns = permissionColumnDao.listAllByPermissionIds(permissionIds);
        }
        logger.debug("数据库中涉及到服务编码为:" + registMenu.getServiceCode() + " " + "的所有资源列信息为:" + permissionColumns);

        // Nothing is stored yet for this service code, so every reported module, menu and column
        // is inserted as new, under the report's service code.
        if (CollectionUtils.isEmpty(dbModuleList)) {
            //直接保存，更新reporting
            for (AuthModule module : moduleList) {
                module.setServiceCode(registMenu.getServiceCode());
            }
            this.saveModuleAndPermission(moduleList);
        } else {
            List<AuthPermissionEntity> updatePermissionList = new ArrayList<AuthPermissionEntity>();
            List<AuthPermissionEntity> addPermissionList = new ArrayList<AuthPermissionEntity>();
            List<AuthPermissionColumnEntity> addColumnList = new ArrayList<AuthPermissionColumnEntity>();
            List<AuthPermissionColumnEntity> updateColumnList = new ArrayList<AuthPermissionColumnEntity>();
            List<AuthModuleEntity> updateModuleList = new ArrayList<AuthModuleEntity>();
            Map<String, AuthModuleEntity> moduleNameMapFromDb = new HashMap<String, AuthModuleEntity>();
            Map<String, AuthModuleEntity> moduleClassMapFromDb = new HashMap<String, AuthModuleEntity>();
            // If two stored modules share a mapping or a name, the one later in dbModuleList
            // replaces the earlier one in the map.
            for (AuthModuleEntity module : dbModuleList) {
                // For the "project" range every stored module of the service takes part in
                // matching. For any other range only stored modules whose mapping also appears in
                // the report are matched by mapping, and every stored module by name.
                if ("project".equals(registMenu.getRange())) {
                    moduleClassMapFromDb.put(module.getModuleMapping(), module);
                    moduleNameMapFromDb.put(module.getModuleName(), module);
                } else {
                    if (null != this.getModule(module.getModuleMapping(), moduleList)) {
                        moduleClassMapFromDb.put(module.getModuleMapping(), module);
                    }
                    moduleNameMapFromDb.put(module.getModuleName(), module);
                }
            }
            List<AuthModule> updateModules = new ArrayList<AuthModule>();
            // Each reported module is looked up first by mapping and then by name. Matched modules
            // take the stored id and move to updateModules, and iterator.remove leaves only
            // unmatched ones in moduleList.
            for (Iterator<AuthModule> iterator = moduleList.iterator(); iterator.hasNext();) {
                AuthModule module = iterator.next();
                module.setServiceCode(registMenu.getServiceCode());
                AuthModuleEntity moduleDb = moduleClassMapFromDb.get(module.getModuleMapping());
                if (moduleDb == null) {
                    moduleDb = moduleNameMapFromDb.get(module.getModuleName());
                }
                if (null != moduleDb) {
                    module.setId(moduleDb.getId());
                    // Version bump: a stored version of 3 becomes 4, and a null version becomes 0.
                    module.setVersion(null==moduleDb.getVersion()?0l:moduleDb.getVersion()+1);
                    updateModules.add(module);
                    iterator.remove();
                }
            }
            if (!CollectionUtils.isEmpty(moduleList)) {
                // Inserts the unmatched modules, with their menus and columns, as new rows before
                // the matched ones are processed.
                saveModuleAndPermission(moduleList);
            }
            if (!CollectionUtils.isEmpty(updateModules)) {
                //资源更新
                for (Iterator<AuthModule> iterator = updateModules.iterator(); iterator.hasNext();) {
                    AuthModule module = iterator.next();
                    String serviceCode = module.getServiceCode();
                    Long moduleId = module.getId();
                    AuthModuleEntity moduleEntity = new AuthModuleEntity();
                    BeanUtils.copyProperties(module, moduleEntity);
                    updateModuleList.add(moduleEntity);
                    List<AuthMenu> menuList = module.getMenuList();
                    for (AuthMenu authMenu : menuList) {
                        boolean flag = true;
                        List<AuthMenuColumn> columnList = authMenu.getPermissionColumnList();
                        // Because of the break, permissionId ends up holding the id of the matched
                        // stored permission. That id is what the column matching below relies on.
                        Long permissionId = -1l;
                        for (int i = 0; i < dbPermissionList.size(); i++) {
                            AuthPermissionEntity permissionEntity = dbPermissionList.get(i);
                            permissionId = permissionEntity.getId();
                            // A reported menu matches a stored permission only when both the menu
                            // name and the module id agree. The same menu name under another
                            // module counts as new.
                            if (permissionEntity.getMenuName().equals(authMenu.getMenuName()) &&
                                permissionEntity.getModuleId().equals(moduleId)) {
                                // Copies the reported menu over the stored entity, then puts back
                                // the module id and the id, in case the copy overwrote them,
                                // before bumping the version.
                                BeanUtils.copyProperties(authMenu, permissionEntity);
                                permissionEntity.setModuleId(moduleId);
                                permissionEntity.setId(permissionId);
                                permissionEntity.setVersion(null==permissionEntity.getVersion()?0l:(permissionEntity.getVersion()+1));
                                updatePermissionList.add(permissionEntity);
                                flag = false;
                                break;
                            }
                        }
                        //没有匹配到，说明自定义资源数据库中没有需要插入
                        if (flag) {
                            AuthPermissionEntity permission = new AuthPermissionEntity();
                            BeanUtils.copyProperties(authMenu, permission);
                            permission.setModuleId(moduleId);
                            permission.setServiceCode(serviceCode);
                            permission.setCreateTime(new Date());
                            permission.setUpdateTime(new Date());

                            // A new permission that has columns is inserted at once, so its
                            // generated id can be set on its columns. A permission without columns
                            // waits for the batch insert.
                            if (!CollectionUtils.isEmpty(columnList)) {
                                permissionService.insert(permission);
                                Long id = permission.getId();
                                for (AuthMenuColumn authMenuColumn : columnList) {
                                    AuthPermissionColumnEntity temp =
                                        new AuthPermissionColumnEntity();
                                    BeanUtils.copyProperties(authMenuColumn, temp);
                                    temp.setPermissionId(id);
                                    addColumnList.add(temp);
                                }
                            } else {
                                addPermissionList.add(permission);
                            }
                        } else {
                            // Columns of a matched permission are matched by column name within
                            // that permission. Only columns loaded at the start can match, and any
                            // other reported column is queued for insertion.
                            if (!CollectionUtils.isEmpty(columnList)) {
                                for (AuthMenuColumn authMenuColumn : columnList) {
                                    boolean f = true;
                                    for (int i = 0; i < permissionColumns.size(); i++) {
                                        AuthPermissionColumnEntity authPermissionColumnEntity =
                                            permissionColumns.get(i);
                                        Long id = authPermissionColumnEntity.getId();
                                        if (authMenuColumn.getName().equals(authPermissionColumnEntity.getName()) &&
                                            authPermissionColumnEntity.getPermissionId().equals(permissionId)) {
                                            BeanUtils.copyProperties(authMenuColumn,
                                                    authPermissionColumnEntity);
                                            authPermissionColumnEntity.setId(id);
                                            authPermissionColumnEntity.setPermissionId(permissionId);
                                            updateColumnList.add(authPermissionColumnEntity);
                                            f = false;
                                            break;
                                        }
                                    }
                                    if (f) {
                                        AuthPermissionColumnEntity authPermissionColumnEntity =
                                                new AuthPermissionColumnEntity();
                                        BeanUtils.copyProperties(authMenuColumn, authPermissionColumnEntity);
                                        authPermissionColumnEntity.setPermissionId(permissionId);
                                        addColumnList.add(authPermissionColumnEntity);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Module codes are set again before updating, because the properties copied from the
            // report may not carry the code taken from the module name.
            if (!CollectionUtils.isEmpty(updateModuleList)) {
                setCode2AuthModuleEntityList(updateModuleList);
                authModuleService.updateBatchById(updateModuleList);
            }
            // Batch writes run in a fixed order: modules, new permissions, updated permissions,
            // new columns, updated columns. The new columns already hold permission ids, because
            // their parent permissions were inserted individually above.
            if (!CollectionUtils.isEmpty(addPermissionList)) {
                permissionService.insertBatch(addPermissionList);
            }
            if (!CollectionUtils.isEmpty(updatePermissionList)) {
                permissionService.updateBatchById(updatePermissionList);
            }
            if (!CollectionUtils.isEmpty(addColumnList)) {
                permissionColumnService.insertBatch(addColumnList);
            }
            if (!CollectionUtils.isEmpty(updateColumnList)) {
                permissionColumnService.updateBatchById(updateColumnList);
            }
        }

        AuthPermissionReportingEntity reportingEntity = this.selectById(reportId);
        // Status "20" is written whether or not any rows changed, and the report date is set to
        // the current time.
        reportingEntity.setReportStatus("20");
        reportingEntity.setReportDate(new Date());
        // Report count: a stored count of 2 becomes 3, and a null count becomes 0.
        reportingEntity.setCount(null==reportingEntity.getCount()? 0 : (reportingEntity.getCount()+1));
        this.updateById(reportingEntity);
    }

    /**
     * Returns the first reported module whose mapping equals the given one, or null when none
     * does. The given mapping must not be null.
     */
    private AuthModule getModule(String moduleMapping, List<AuthModule> modules) {
        for (AuthModule module : modules) {
            if (moduleMapping.equals(module.getModuleMapping())) {
               return module;
           }
        }
        return null;
    }

    /**
     * Inserts reported modules that have no stored counterpart, using each module's own service
     * code. Each module and each permission that has columns is inserted one at a time to obtain
     * its generated id. Permissions without columns, and all columns, are collected and inserted
     * in two batches at the end.
     */
    private void saveModuleAndPermission(List<AuthModule> moduleList) throws IllegalAccessException, InvocationTargetException {
        logger.debug("保存模块和资源以及资源列");
        List<AuthPermissionEntity> addPermissions = new ArrayList<AuthPermissionEntity>();
        List<AuthPermissionColumnEntity> addPermissionColumn = new ArrayList<AuthPermissionColumnEntity>();
        if (!CollectionUtils.isEmpty(moduleList)) {
            for (AuthModule module : moduleList) {
                String serviceCode = module.getServiceCode();
                AuthModuleEntity authModule = new AuthModuleEntity();
                BeanUtils.copyProperties(module, authModule);
                logger.debug("添加模块");
                // The code derived from the module name is set before insert, so new modules store
                // it.
                this.setCode2AuthModuleEntity(authModule);
                authModuleService.insert(authModule);
                Long moduleId = authModule.getId();
                List<AuthMenu> menuList = module.getMenuList();
                if (!CollectionUtils.isEmpty(menuList)) {
                    for (AuthMenu menu : menuList) {
                        logger.debug("开始添加资源");
                        AuthPermissionEntity authPermission = new AuthPermissionEntity();
                        BeanUtils.copyProperties(menu, authPermission);
                        authPermission.setModuleId(moduleId);
                        authPermission.setServiceCode(serviceCode);
                        List<AuthMenuColumn> permissionColumnList = menu.getPermissionColumnList();
                        if (!CollectionUtils.isEmpty(permissionColumnList)) {
                            permissionService.insert(authPermission);
                            Long permissionId = authPermission.getId();
                            for (AuthMenuColumn column : permissionColumnList) {
                                AuthPermissionColumnEntity permissionColumn = new AuthPermissionColumnEntity();
                                BeanUtils.copyProperties(column, permissionColumn);
                                permissionColumn.setPermissionId(permissionId);
                                addPermissionColumn.add(permissionColumn);
                            }
                        } else {
                            logger.debug("permissionColumnList is null");
                            addPermissions.add(authPermission);
                        }
                    }
                }
            }
        }
        if (!CollectionUtils.isEmpty(addPermissions)) {
            logger.debug("批量添加资源");
            permissionService.insertBatch(addPermissions);
        }
        if (!CollectionUtils.isEmpty(addPermissionColumn)) {
            logger.debug("批量添加列资源");
            permissionColumnService.insertBatch(addPermissionColumn);
        }
    }

    /**
     * Joins the class codes with commas and drops the trailing comma, so the codes a and b give
     * "a,b". A null or empty list gives null, not an empty string.
     */
    private String getClassString(List<AuthClassBO> classList) {
        if (CollectionUtils.isEmpty(classList)) {
            return null;
        }
        StringBuffer classSB = new StringBuffer();
        for (AuthClassBO classBO : classList) {
            classSB.append(classBO.getClassCode()).append(",");
        }
        classSB.deleteCharAt(classSB.length()-1);
        return classSB.toString();
    }

    private void setCode2AuthModuleEntityList(List<AuthModuleEntity> authModuleEntityList) {
        if (!CollectionUtils.isEmpty(authModuleEntityList)) {
            for (AuthModuleEntity module : authModuleEntityList) {
                this.setCode2AuthModuleEntity(module);
            }
        }
    }

    /**
     * The code is looked up from the module name through ModuleCodeEnum. It is assigned only when
     * the lookup finds one, so an unknown name leaves the module's existing code unchanged.
     */
    private void setCode2AuthModuleEntity(AuthModuleEntity module) {
        if (module != null && ModuleCodeEnum.getCodeByAuthenticationName(module.getModuleName()) != null) {
            module.setModuleCode(ModuleCodeEnum.getCodeByAuthenticationName(module.getModuleName()));
        }
    }
}
