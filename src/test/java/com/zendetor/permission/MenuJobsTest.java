/*
 * Checks the menu API and menu service against a fixture built before every test: one user holding
 * two roles, a module with three permissions, and a directory whose four menus differ by device
 * type and permission. The tests show that menus are filtered by the user's roles and device type,
 * appear once although two roles reach them, and carry the module code with the module's
 * permissions granted to the user. Lookups of a missing user, a roleless user or a missing menu
 * raise ServiceException. Further tests cover filtered queries, insert-then-update and batch
 * delete.
 */
package com.zendetor.permission;

import com.zendetor.commerce.framework.exception.ServiceException;
import com.zendetor.permission.api.service.AuthMenuApiService;
import com.zendetor.permission.entity.AuthMenuEntity;
import com.zendetor.permission.entity.AuthModuleEntity;
import com.zendetor.permission.service.AuthMenuService;
import com.zendetor.permission.vo.menu.AuthMenuVO;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MenuJobsTest extends JobTest {

    @Autowired
    private AuthMenuApiService authMenuApiService;

    @Autowired
    private AuthMenuService authMenuService;

    private long roleA;

    private long roleB;

    private long directory;

    private long orders;

    private long invoices;

    private long mobile;

    @Before
    public void twoRolesWithMenus() {
        long userId = insert("user_info", "login_name", "menu-user");
        roleA = insert("auth_role", "role_name", "a");
        roleB = insert("auth_role", "role_name", "b");
        insert("auth_user_role", "user_id", userId, "role_id", roleA);
        insert("auth_user_role", "user_id", userId, "role_id", roleB);
        // Has no auth_user_role row, so it exists as a user but holds no role.
        insert("user_info", "login_name", "roleless-user");
        long module = insert("auth_module", "service_code", "menu-test", "module_name", "sales", "module_code", "SAL");
        long read = insert("auth_permission", "module_id", module, "menu_name", "read");
        long write = insert("auth_permission", "module_id", module, "menu_name", "write");
        // No role is granted this permission, so the "hidden" menu below must not reach any
        // answer.
        long hidden = insert("auth_permission", "module_id", module, "menu_name", "hidden");
        insert("auth_role_permission", "role_id", roleA, "module_id", module, "permission_id", read);
        insert("auth_role_permission", "role_id", roleB, "module_id", module, "permission_id", write);
        // parent_id 0 makes this the top-level menu; only this row has a service_code, which
        // listMenu filters on later.
        directory = insert("auth_menu", "parent_id", 0, "menu_name", "sales", "service_code", "menu-test", "device_type", "pc", "sort", 1);
        orders = insert("auth_menu", "parent_id", directory, "menu_name", "orders", "device_type", "pc", "sort", 2, "auth_permission_id", read);
        invoices = insert("auth_menu", "parent_id", directory, "menu_name", "invoices", "device_type", "pc", "sort", 3, "auth_permission_id", write);
        // Granted through read like orders, but its device type is "app", so "pc" queries leave it
        // out.
        mobile = insert("auth_menu", "parent_id", directory, "menu_name", "mobile", "device_type", "app", "sort", 4, "auth_permission_id", read);
        insert("auth_menu", "parent_id", directory, "menu_name", "hidden", "device_type", "pc", "sort", 5, "auth_permission_id", hidden);
    }

    @Test
    public void listAllMenuByloginNameKeepsEachMatchingMenuOnce() {
        Set<Long> menuIds = new LinkedHashSet<>(Arrays.asList(directory, orders));
        // The expected ids show that the answer is not cut to the ids passed: invoices, reached
        // through roleB's write, comes back too, while mobile (app) and hidden (not granted) stay
        // out, each menu once and in sort order.
        List<AuthMenuVO> menus = authMenuApiService.listAllMenuByloginName("menu-user", "pc", menuIds);
        assertEquals(Arrays.asList(directory, orders, invoices), menus.stream().map(AuthMenuVO::getId).collect(Collectors.toList()));
        // The directory has no auth_permission_id, so it carries null rather than an empty list.
        assertNull(menus.get(0).getAuthPermission());
        assertEquals("SAL", menus.get(1).getModuleCode());
        // 2 = read from roleA plus write from roleB; the module's third permission, hidden, is
        // granted to neither role.
        assertEquals(2, menus.get(1).getAuthPermission().size());
    }

    @Test
    public void listAllMenuByloginNameRejectsUnknownAndRolelessUsers() {
        // One login has no user row, the other has a user row but no roles; both must raise
        // ServiceException.
        for (String login : Arrays.asList("no-such-login", "roleless-user")) {
            try {
                authMenuApiService.listAllMenuByloginName(login, "pc", Collections.singleton(directory));
                // AssertionError is not a ServiceException, so it passes the catch below and fails
                // the test.
                throw new AssertionError(login + " must be rejected");
            } catch (ServiceException expected) {
            }
        }
    }

    @Test
    public void getMenuByIdAnswersTheRowOrFails() {
        assertEquals("orders", authMenuApiService.getMenuById(orders).getMenuName());
        try {
            authMenuApiService.getMenuById(-1L);
            throw new AssertionError("a missing menu must fail");
        } catch (ServiceException e) {
            // The exact message text is part of the expected behaviour.
            assertEquals("不存在此菜单", e.getMessage());
        }
    }

    @Test
    public void listModelsMatchesTheGivenFields() {
        AuthModuleEntity filter = new AuthModuleEntity();
        filter.setServiceCode("menu-test");
        List<AuthModuleEntity> modules = authMenuApiService.listModels(filter);
        assertEquals(1, modules.size());
        assertEquals("SAL", modules.get(0).getModuleCode());
    }

    @Test
    public void queriesMenusByFieldsAndRoles() {
        // An empty parameter map applies no filter, so the total equals every auth_menu row,
        // fixture or not.
        assertEquals(count("auth_menu", "1=1"), authMenuService.queryPage(new HashMap<>()).getTotalCount());
        AuthMenuEntity filter = new AuthMenuEntity();
        filter.setServiceCode("menu-test");
        // Only the directory row has service_code "menu-test", so it is the first match.
        assertEquals(directory, (long) authMenuService.listMenu(filter).get(0).getId());
        Set<Long> menuIds = authMenuService.listMenusByRoleIds(Collections.singleton(roleA)).stream()
                .map(AuthMenuEntity::getId).collect(Collectors.toSet());
        // roleA grants only read, yet the answer also holds the directory, which has no
        // permission; invoices needs write and is excluded.
        assertEquals(true, menuIds.containsAll(Arrays.asList(directory, orders, mobile)));
        assertEquals(false, menuIds.contains(invoices));
    }

    @Test
    public void listAllPermissionByRoleIdsAndDeviceTypeCarriesTheModulesPermissions() {
        // Only mobile has device type "app" in this fixture.
        List<AuthMenuVO> menus = authMenuService.listAllPermissionByRoleIdsAndDeviceType(new HashSet<>(Arrays.asList(roleA, roleB)), "app");
        AuthMenuVO menu = menus.stream().filter(m -> m.getId() == mobile).findFirst().get();
        assertEquals("SAL", menu.getModuleCode());
        // mobile itself needs only read, but it carries both permissions the two roles grant in
        // module SAL.
        assertEquals(2, menu.getAuthPermission().size());
        assertEquals(false, menus.stream().anyMatch(m -> m.getId() == orders));
    }

    @Test
    public void insertAuthMenuInsertsThenUpdatesAndDeleteBatchRemoves() {
        AuthMenuEntity menu = new AuthMenuEntity();
        menu.setMenuName("new");
        // The first call inserts and writes the new id back into menu, which the second call then
        // uses to update that row.
        authMenuService.insertAuthMenu(menu);
        menu.setMenuName("renamed");
        authMenuService.insertAuthMenu(menu);
        // One row with that id and the new name shows that the second call renamed the row rather
        // than adding one.
        assertEquals(1, count("auth_menu", "id = ? AND menu_name = 'renamed'", menu.getId()));
        // Removes the new menu and the fixture's orders in one call.
        authMenuService.deleteBatchByIds(new Long[] {menu.getId(), orders});
        assertEquals(0, count("auth_menu", "id IN (?, ?)", menu.getId(), orders));
    }
}
