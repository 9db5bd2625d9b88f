/*
 * Checks user lookup and paging, the signed-in user's menu tree, login number generation and
 * PermissionContext. Tree tests sign a user in through ContextUtils, with the device type in its
 * extended properties, and signOut clears that user after every test so the next one starts signed
 * out. The trees show that menus nest by parent_id, sort by their sort value, carry the module
 * code and the module's permissions granted through all the user's roles, and that directories
 * without a permitted menu below them are dropped.
 */
package com.zendetor.permission;

import com.baomidou.mybatisplus.plugins.Page;
import com.zendetor.commerce.framework.enums.BizErrorCode;
import com.zendetor.commerce.framework.exception.ServiceException;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.R;
import com.zendetor.framework.security.common.utils.ContextUtils;
import com.zendetor.framework.security.common.vo.UserInfo;
import com.zendetor.permission.api.service.UserInfoApiService;
import com.zendetor.permission.dto.UserRoleDTO;
import com.zendetor.permission.entity.UserInfoEntity;
import com.zendetor.permission.service.UserInfoService;
import com.zendetor.permission.utils.PermissionContext;
import com.zendetor.permission.vo.UserInfoVO;
import com.zendetor.permission.vo.menu.AuthMenuVO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertEquals;

public class UserJobsTest extends JobTest {

    @Autowired
    private UserInfoApiService userInfoApiService;

    @Autowired
    private UserInfoService userInfoService;

    @After
    public void signOut() {
        // Without this, a signed-in user would carry into later tests, such as the ones expecting
        // the "system" default or no user.
        ContextUtils.setUserInfo(null);
    }

    @Test
    public void queryUserListFindsTheUserAndRejectsAnUnknownLogin() {
        long id = insert("user_info", "login_name", "lookup-user", "user_name", "Lookup");
        assertEquals(Long.valueOf(id), userInfoApiService.queryUserList("lookup-user").getId());
        try {
            userInfoApiService.queryUserList("no-such-login");
            throw new AssertionError("an unknown login must fail");
        } catch (ServiceException e) {
            assertEquals("用户不存在！", e.getMessage());
        }
    }

    @Test
    public void pagesUsersAndTheirRoles() {
        long userId = insert("user_info", "login_name", "paged-user", "user_name", "Paged");
        // Same login name with another user name, so the login filter alone finds 2 and adding the
        // user name finds 1.
        insert("user_info", "login_name", "paged-user", "user_name", "Other");
        long roleId = insert("auth_role", "role_name", "auditor");
        insert("auth_user_role", "user_id", userId, "role_id", roleId);

        UserInfoEntity filter = new UserInfoEntity();
        filter.setLoginName("paged-user");
        PageUtils page = userInfoService.queryPage(new HashMap<>(), filter);
        assertEquals(2, page.getTotalCount());

        filter.setUserName("Paged");
        List<UserInfoVO> users = userInfoService.listUserInfo(new Page<>(1, 10), filter).getRecords();
        assertEquals(1, users.size());
        assertEquals(Long.valueOf(userId), users.get(0).getId());

        List<UserRoleDTO> roles = userInfoService.listUserRole(new Page<>(1, 10), userId).getRecords();
        assertEquals(1, roles.size());
        assertEquals("auditor", roles.get(0).getRoleName());
    }

    @Test
    public void currentUserPermissionBuildsTheTreeOfTheUsersRoles() {
        long userId = insert("user_info", "login_name", "tree-user");
        long roleA = insert("auth_role", "role_name", "a");
        long roleB = insert("auth_role", "role_name", "b");
        insert("auth_user_role", "user_id", userId, "role_id", roleA);
        insert("auth_user_role", "user_id", userId, "role_id", roleB);
        long module = insert("auth_module", "module_name", "orders", "module_code", "ORD");
        long read = insert("auth_permission", "module_id", module, "menu_name", "read");
        long write = insert("auth_permission", "module_id", module, "menu_name", "write");
        insert("auth_role_permission", "role_id", roleA, "module_id", module, "permission_id", read);
        insert("auth_role_permission", "role_id", roleB, "module_id", module, "permission_id", write);
        // Sort values: empty 1, top 2, middle 3, leaf 4, first 5; the expected tree is top then
        // first, with empty dropped since nothing below it is permitted.
        long top = insert("auth_menu", "parent_id", 0, "menu_name", "top", "device_type", "tree", "sort", 2);
        long middle = insert("auth_menu", "parent_id", top, "menu_name", "middle", "device_type", "tree", "sort", 3);
        // Granted through roleB, which keeps middle and top in the tree two levels up.
        insert("auth_menu", "parent_id", middle, "menu_name", "leaf", "device_type", "tree", "sort", 4, "auth_permission_id", write);
        insert("auth_menu", "parent_id", 0, "menu_name", "empty", "device_type", "tree", "sort", 1);
        insert("auth_menu", "parent_id", 0, "menu_name", "first", "device_type", "tree", "sort", 5, "auth_permission_id", read);

        List<AuthMenuVO> tree = currentUserMenus(userId, "tree");
        assertEquals(2, tree.size());
        assertEquals("top", tree.get(0).getMenuName());
        // Path top, middle, leaf.
        AuthMenuVO leaf = tree.get(0).getChildren().get(0).getChildren().get(0);
        assertEquals("leaf", leaf.getMenuName());
        assertEquals("ORD", leaf.getModuleCode());
        // 2 = read from roleA plus write from roleB in module ORD, though leaf itself needs only
        // write.
        assertEquals(2, leaf.getAuthPermission().size());
        assertEquals("first", tree.get(1).getMenuName());
    }

    @Test
    public void currentUserPermissionPrunesEmptyMenusInAnyListOrder() {
        long userId = insert("user_info", "login_name", "order-user");
        long role = insert("auth_role", "role_name", "r");
        insert("auth_user_role", "user_id", userId, "role_id", role);
        long module = insert("auth_module", "module_name", "m");
        long permission = insert("auth_permission", "module_id", module, "menu_name", "p");
        insert("auth_role_permission", "role_id", role, "module_id", module, "permission_id", permission);

        // Device "one": D1 holds permitted L1, while D2 holds only L2, which has no permission, so
        // L2 and then D2 are dropped, leaving 1 root.
        long d1 = insert("auth_menu", "parent_id", 0, "menu_name", "D1", "device_type", "one", "sort", 1);
        long d2 = insert("auth_menu", "parent_id", 0, "menu_name", "D2", "device_type", "one", "sort", 4);
        insert("auth_menu", "parent_id", d1, "menu_name", "L1", "device_type", "one", "sort", 2, "auth_permission_id", permission);
        insert("auth_menu", "parent_id", d2, "menu_name", "L2", "device_type", "one", "sort", 3);
        List<AuthMenuVO> first = currentUserMenus(userId, "one");
        assertEquals(1, first.size());
        assertEquals("L1", first.get(0).getChildren().get(0).getMenuName());

        // Device "two": child B has sort 1, below its parent A's 2, so B comes before A in sort
        // order; A holds nothing permitted and is dropped, leaving only D.
        long a = insert("auth_menu", "parent_id", 0, "menu_name", "A", "device_type", "two", "sort", 2);
        insert("auth_menu", "parent_id", a, "menu_name", "B", "device_type", "two", "sort", 1);
        insert("auth_menu", "parent_id", 0, "menu_name", "D", "device_type", "two", "sort", 3, "auth_permission_id", permission);
        List<AuthMenuVO> second = currentUserMenus(userId, "two");
        assertEquals(1, second.size());
        assertEquals("D", second.get(0).getMenuName());
    }

    @Test
    public void currentUserPermissionNeedsASignedInUser() {
        // signOut left no user signed in, so the answer is the inner-error code rather than a
        // thrown exception.
        R<List<AuthMenuVO>> answer = userInfoService.listCurrentUserPermission(null);
        assertEquals(BizErrorCode.SysErrorType.SYSTEM_INNER_ERROR.getCode(), answer.getCode());
    }

    @Test
    public void loginUserNoCountsPerKey() {
        // A key unique to this run, so its counter starts fresh; the first call answers key +
        // "0001" and the next key + "0002".
        String key = "U" + System.nanoTime();
        assertEquals(key + "0001", userInfoService.getLoginUserNo(key));
        assertEquals(key + "0002", userInfoService.getLoginUserNo(key));
    }

    @Test
    public void permissionContextReadsTheSignedInUserOrTheDefault() {
        // With no user signed in, the login name falls back to "system".
        assertEquals("system", PermissionContext.getLoginName());
        UserInfo user = new UserInfo();
        user.setUsername("clerk");
        user.setNickname("Clerk");
        user.setExtendsProps(Collections.singletonMap("depotCode", "D01"));
        ContextUtils.setUserInfo(user);
        // The locno is read from the "depotCode" extended property.
        assertEquals("D01", PermissionContext.getLocno());
        assertEquals("clerk", PermissionContext.getLoginName());
        assertEquals("Clerk", PermissionContext.getUserName());

        PermissionContext.EnvironmentInfo env = new PermissionContext.EnvironmentInfo();
        env.setDeviceId("pad-7");
        PermissionContext.setEnvInfo(env);
        assertEquals("pad-7", PermissionContext.getCurrentEnvInfo().getDeviceId());
        PermissionContext.clearEnvInfo();
        // After clearing, a fresh EnvironmentInfo is answered rather than null, with an empty
        // device id.
        assertEquals("", PermissionContext.getCurrentEnvInfo().getDeviceId());
    }

    /**
     * Signs in a user by id with the given device type; listCurrentUserPermission is passed null,
     * so the menus follow the user's properties, and the success code "0" is required before the
     * tree is answered.
     */
    private List<AuthMenuVO> currentUserMenus(long userId, String deviceType) {
        UserInfo user = new UserInfo();
        user.setId(String.valueOf(userId));
        Map<String, String> props = new HashMap<>();
        props.put("deviceType", deviceType);
        user.setExtendsProps(props);
        ContextUtils.setUserInfo(user);
        R<List<AuthMenuVO>> answer = userInfoService.listCurrentUserPermission(null);
        assertEquals("0", answer.getCode());
        return answer.getData();
    }
}
