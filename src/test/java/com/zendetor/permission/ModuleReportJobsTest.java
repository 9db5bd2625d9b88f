/*
 * Checks module listing, permission pulling, permission reporting and permission column paging.
 * Before every test all module, permission and column rows under service code "permission" are
 * deleted, so each report starts from none. The report test sends the same registration three
 * times and uses assertStored to show that rows are stored once and only their version moves from
 * null to 0 to 1. The error tests show that an unknown class or service answers a business error
 * and stores no module.
 */
package com.zendetor.permission;

import com.baomidou.mybatisplus.plugins.Page;
import com.zendetor.commerce.framework.enums.BizErrorCode;
import com.zendetor.commerce.framework.utils.R;
import com.zendetor.commerce.framework.vo.AuthClassBO;
import com.zendetor.commerce.framework.vo.AuthModule;
import com.zendetor.commerce.framework.vo.AuthRegistBO;
import com.zendetor.commerce.framework.vo.RegistMenu;
import com.zendetor.permission.api.service.PmsModuleApiService;
import com.zendetor.permission.api.service.PmsPullPermissionApiService;
import com.zendetor.permission.entity.AuthModuleEntity;
import com.zendetor.permission.entity.AuthPermissionColumnEntity;
import com.zendetor.permission.entity.AuthPermissionReportingEntity;
import com.zendetor.permission.service.AuthModuleService;
import com.zendetor.permission.service.AuthPermissionColumnService;
import com.zendetor.permission.service.AuthPermissionReportingService;
import com.zendetor.permission.vo.module.AuthModuleVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ModuleReportJobsTest extends JobTest {

    /**
     * Used both as the reporting row's service_name and as the service named in the registration.
     */
    private static final String PULL_SERVICE = "com.zendetor.permission.api.service.PmsPullPermissionApiService";

    /**
     * Joined with a simple class name to form the class code of each registered class.
     */
    private static final String API = "com.zendetor.permission.api.service.";

    @Autowired
    private PmsModuleApiService pmsModuleApiService;

    @Autowired
    private PmsPullPermissionApiService pmsPullPermissionApiService;

    @Autowired
    private AuthModuleService authModuleService;

    @Autowired
    private AuthPermissionReportingService reportingService;

    @Autowired
    private AuthPermissionColumnService columnService;

    @Before
    public void forgetThisServicesPermissions() {
        // Columns go first because they are found through a subquery on auth_permission; deleting
        // the permissions first would leave them unmatched here.
        jdbc.update("DELETE FROM auth_permission_column WHERE permission_id IN (SELECT id FROM auth_permission WHERE service_code = 'permission')");
        jdbc.update("DELETE FROM auth_permission WHERE service_code = 'permission'");
        jdbc.update("DELETE FROM auth_module WHERE service_code = 'permission'");
    }

    @Test
    public void moduleListByServiceCodeAnswersTheServicesModules() {
        insert("auth_module", "service_code", "module-test", "module_name", "stock");
        R<List<AuthModuleVO>> answer = pmsModuleApiService.getModuleListByServiceCode("module-test");
        // "0" is the success code of R.
        assertEquals("0", answer.getCode());
        assertEquals("stock", answer.getData().get(0).getModuleName());
        // A blank service code answers the params-is-null code instead of an empty list.
        assertEquals(BizErrorCode.ValidateErrorType.PARAMS_IS_NULL.getCode(), pmsModuleApiService.getModuleListByServiceCode(" ").getCode());
    }

    @Test
    public void modulesArePagedAndListed() {
        long id = insert("auth_module", "service_code", "module-test", "module_name", "stock", "module_code", "STK");
        AuthModuleEntity filter = new AuthModuleEntity();
        filter.setServiceCode("module-test");
        assertEquals(1, authModuleService.queryPage(new HashMap<>(), filter).getTotalCount());
        assertTrue(authModuleService.listAll().stream().anyMatch(m -> m.getId() == id && "STK".equals(m.getModuleCode())));
    }

    @Test
    public void pullPermissionScansTheNamedClasses() {
        // Range "project" with one class: the answer holds a module named after the class's simple
        // name and a menu per method.
        RegistMenu menu = pmsPullPermissionApiService.pullPermission("project", API + "UserInfoApiService").getData();
        AuthModule module = menu.getModuleList().get(0);
        assertEquals("UserInfoApiService", module.getModuleName());
        assertEquals("queryUserList", module.getMenuList().get(0).getMenuName());
        // The test expects four permission columns on the first method, queryUserList.
        assertEquals(4, module.getMenuList().get(0).getPermissionColumnList().size());
    }

    @Test
    public void reportStoresThenUpdatesThePulledPermissions() {
        // The reporting row whose id the registration carries; report updates its status and
        // count.
        long reportId = insert("auth_permission_reporting", "service_name", PULL_SERVICE);
        // Four classes, which assertStored expects as four modules.
        AuthRegistBO bo = registBO(reportId, PULL_SERVICE, "AuthMenuApiService", "PmsModuleApiService", "PmsPullPermissionApiService", "UserInfoApiService");
        assertEquals("0", reportingService.report(bo).getCode());
        // First report: all rows are new and stored with a null version.
        assertStored(null);
        // The expected module code shows the one stored for the class UserInfoApiService is
        // "userInfo".
        assertEquals("userInfo", jdbc.queryForObject("SELECT module_code FROM auth_module WHERE module_name = 'UserInfoApiService'", String.class));
        // The reporting row's count is 0 after the first report.
        assertEquals(0, (int) reportingService.selectById(reportId).getCount());

        // Same registration again: the counts in assertStored stay the same, so nothing is
        // duplicated, but every row's version becomes 0 and the reporting row gets status "20" and
        // count 1.
        assertEquals("0", reportingService.report(bo).getCode());
        assertStored(0L);
        AuthPermissionReportingEntity reporting = reportingService.selectById(reportId);
        assertEquals("20", reporting.getReportStatus());
        assertEquals(1, (int) reporting.getCount());

        // Changes a stored module and switches the range to "class" before a third report, after
        // which every row has version 1.
        jdbc.update("UPDATE auth_module SET module_mapping = 'renamed' WHERE module_name = 'UserInfoApiService'");
        bo.setRange("class");
        assertEquals("0", reportingService.report(bo).getCode());
        assertStored(1L);
    }

    @Test
    public void reportPassesBackTheProvidersErrorForAnUnknownClass() {
        long reportId = insert("auth_permission_reporting", "service_name", PULL_SERVICE);
        R<String> answer = reportingService.report(registBO(reportId, PULL_SERVICE, "NoSuchApiService"));
        assertEquals(BizErrorCode.BizErrorType.BUSINESS_ERROR.getCode(), answer.getCode());
        // The message joins the fixed text with the full class code, so the service and class are
        // read from the registration.
        assertEquals("类不存在：" + API + "NoSuchApiService", answer.getMsg());
        // Failing reports store no module for this service code.
        assertEquals(0, count("auth_module", "service_code = 'permission'"));
    }

    @Test
    public void reportAnswersBusinessErrorForAnUnknownService() {
        long reportId = insert("auth_permission_reporting", "service_name", "NoSuchService");
        // The service name is not a known provider, so the report answers a business error and
        // stores nothing.
        R<String> answer = reportingService.report(registBO(reportId, API + "NoSuchService", "UserInfoApiService"));
        assertEquals(BizErrorCode.BizErrorType.BUSINESS_ERROR.getCode(), answer.getCode());
        assertEquals("没有找到服务提供者", answer.getMsg());
        assertEquals(0, count("auth_module", "service_code = 'permission'"));
    }

    @Test
    public void reportingRowsArePaged() {
        long id = insert("auth_permission_reporting", "service_name", "paged-service", "report_status", "10");
        AuthPermissionReportingEntity filter = new AuthPermissionReportingEntity();
        filter.setServiceName("paged-service");
        assertEquals(1, reportingService.queryPage(new HashMap<>(), filter).getTotalCount());
        Map<String, Object> params = new HashMap<>();
        // limit is given as a string; with 1000 and a null filter, the page holds all rows and its
        // total equals the table's row count.
        params.put("limit", "1000");
        Page<AuthPermissionReportingEntity> page = reportingService.test(params, null);
        assertEquals(count("auth_permission_reporting", "1=1"), page.getTotal());
        assertTrue(page.getRecords().stream().anyMatch(r -> r.getId() == id));
    }

    @Test
    public void columnsArePagedAndListedByPermission() {
        long permissionId = insert("auth_permission", "menu_name", "listed");
        insert("auth_permission_column", "permission_id", permissionId, "name", "a");
        insert("auth_permission_column", "permission_id", permissionId, "name", "b");
        AuthPermissionColumnEntity filter = new AuthPermissionColumnEntity();
        filter.setPermissionId(permissionId);
        assertEquals(2, columnService.queryPage(new HashMap<>(), filter).getTotalCount());
        // The expected order, "b" second, follows insertion order.
        assertEquals("b", columnService.listByPermissionId(permissionId).get(1).getName());
    }

    /** Four modules, a permission per method, a column per field of the answer types, none twice. */
    private void assertStored(Long version) {
        // 4 modules for the four classes, 6 permissions and 17 columns, counted across all
        // versions so duplicates would raise them.
        assertEquals(4, count("auth_module", "service_code = 'permission'"));
        assertEquals(6, count("auth_permission", "service_code = 'permission'"));
        assertEquals(17, count("auth_permission_column", "permission_id IN (SELECT id FROM auth_permission WHERE service_code = 'permission')"));
        // SQL "version = NULL" never matches, so a null version must be checked with IS NULL; 0
        // gives "version = 0".
        String versionIs = version == null ? "version IS NULL" : "version = " + version;
        // The same counts under the version condition prove that every stored row carries that
        // version.
        assertEquals(4, count("auth_module", "service_code = 'permission' AND " + versionIs));
        assertEquals(6, count("auth_permission", "service_code = 'permission' AND " + versionIs));
    }

    /**
     * Builds a registration for the reporting row reportId, turning each simple name into a full
     * class code under API.
     */
    private AuthRegistBO registBO(long reportId, String serviceName, String... simpleNames) {
        List<AuthClassBO> classes = new ArrayList<>();
        for (String simpleName : simpleNames) {
            AuthClassBO classBO = new AuthClassBO();
            classBO.setClassCode(API + simpleName);
            classes.add(classBO);
        }
        AuthRegistBO bo = new AuthRegistBO();
        bo.setId(reportId);
        bo.setServiceName(serviceName);
        // "project" by default; the report test switches it to "class" for its third report.
        bo.setRange("project");
        bo.setClassList(classes);
        return bo;
    }
}
