/*
 * Checks the services for roles, user-role links, role permissions and their columns, groups,
 * group roles and user groups. Before every test one role is created in module "goods" and granted
 * read, but not write, so tests can tell granted from ungranted permissions. Paging is checked by
 * filtered total counts, and listings by the rows they answer for a role, group or user.
 * saveOrUpdate is shown to make a role's grants in a module exactly the given list.
 */
package com.zendetor.permission;

import com.baomidou.mybatisplus.plugins.Page;
import com.zendetor.permission.dto.GroupRoleDTO;
import com.zendetor.permission.dto.UserGroupDTO;
import com.zendetor.permission.dto.permission.AuthModuleDTO;
import com.zendetor.permission.dto.permission.AuthPermissionColumnDTO;
import com.zendetor.permission.dto.permission.AuthRolePermissionDTO;
import com.zendetor.permission.entity.AuthGroupEntity;
import com.zendetor.permission.entity.AuthGroupRoleEntity;
import com.zendetor.permission.entity.AuthRoleEntity;
import com.zendetor.permission.entity.AuthRolePermissionColumnEntity;
import com.zendetor.permission.entity.AuthRolePermissionEntity;
import com.zendetor.permission.entity.AuthUserGroupEntity;
import com.zendetor.permission.entity.AuthUserRoleEntity;
import com.zendetor.permission.entity.UserInfoEntity;
import com.zendetor.permission.service.AuthGroupRoleService;
import com.zendetor.permission.service.AuthGroupService;
import com.zendetor.permission.service.AuthRolePermissionColumnService;
import com.zendetor.permission.service.AuthRolePermissionService;
import com.zendetor.permission.service.AuthRoleService;
import com.zendetor.permission.service.AuthUserGroupService;
import com.zendetor.permission.service.AuthUserRoleService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertEquals;

public class RoleGroupJobsTest extends JobTest {

    @Autowired
    private AuthRoleService authRoleService;

    @Autowired
    private AuthUserRoleService authUserRoleService;

    @Autowired
    private AuthRolePermissionService authRolePermissionService;

    @Autowired
    private AuthRolePermissionColumnService authRolePermissionColumnService;

    @Autowired
    private AuthGroupService authGroupService;

    @Autowired
    private AuthGroupRoleService authGroupRoleService;

    @Autowired
    private AuthUserGroupService authUserGroupService;

    private long role;

    private long module;

    private long read;

    private long write;

    @Before
    public void aRoleWithOneOfTwoPermissions() {
        role = insert("auth_role", "role_name", "role-test");
        module = insert("auth_module", "module_name", "goods");
        read = insert("auth_permission", "module_id", module, "menu_name", "read");
        write = insert("auth_permission", "module_id", module, "menu_name", "write");
        // Only read is granted; write exists to show what is left out and what saveOrUpdate later
        // adds.
        insert("auth_role_permission", "role_id", role, "module_id", module, "permission_id", read);
    }

    @Test
    public void rolesArePagedAndShowTheirPermissionsPerModule() {
        AuthRoleEntity filter = new AuthRoleEntity();
        filter.setRoleName("role-test");
        assertEquals(1, authRoleService.queryPage(new HashMap<>(), filter).getTotalCount());
        // attachPermission answers modules with the role's permissions in each: goods lists read
        // only, although write belongs to it too.
        AuthModuleDTO goods = authRoleService.attachPermission(role).stream().filter(m -> m.getId() == module).findFirst().get();
        assertEquals(1, goods.getPermissionList().size());
        assertEquals("read", goods.getPermissionList().get(0).getMenuName());
    }

    @Test
    public void userRolesArePagedAndListed() {
        // User id -5 has no user_info row; role + 1 need not name an inserted role, and both links
        // are still listed.
        insert("auth_user_role", "user_id", -5, "role_id", role);
        insert("auth_user_role", "user_id", -5, "role_id", role + 1);
        AuthUserRoleEntity filter = new AuthUserRoleEntity();
        filter.setUserId(-5L);
        assertEquals(2, authUserRoleService.queryPage(new HashMap<>(), filter).getTotalCount());
        // Compared as a set, so the order of the answered ids does not matter.
        assertEquals(new HashSet<>(Arrays.asList(role, role + 1)), authUserRoleService.listUserAllRole(-5L));
    }

    @Test
    public void rolePermissionsAreListedWithTheirCheckedColumns() {
        AuthRolePermissionEntity filter = new AuthRolePermissionEntity();
        filter.setRoleId(role);
        assertEquals(1, authRolePermissionService.queryPage(new HashMap<>(), filter).getTotalCount());
        // The first permission listed for the role and module is read, the only grant.
        assertEquals(Long.valueOf(read), authRolePermissionService.listRolePermission(role, module).get(0).getId());
        // Two columns of read, of which only price is granted to the role.
        long granted = insert("auth_permission_column", "permission_id", read, "name", "price");
        insert("auth_permission_column", "permission_id", read, "name", "cost");
        insert("auth_role_permission_column", "role_id", role, "permission_id", read, "column_id", granted);
        List<AuthPermissionColumnDTO> columns = authRolePermissionService.listPermissionColumns(role, module, read);
        // price is checked and cost is not, in insertion order.
        assertEquals(Arrays.asList(true, false), Arrays.asList(columns.get(0).getChecked(), columns.get(1).getChecked()));
    }

    @Test
    public void saveOrUpdateMakesTheGrantsExactlyTheGivenPermissions() {
        AuthRolePermissionDTO dto = new AuthRolePermissionDTO();
        dto.setRoleId(role);
        dto.setModuleId(module);
        dto.setPermissionIds(Arrays.asList(read, write));
        // Adds write next to the existing read, giving 2 grant rows with read not repeated.
        authRolePermissionService.saveOrUpdate(dto);
        assertEquals(2, count("auth_role_permission", "role_id = ? AND module_id = ?", role, module));
        dto.setPermissionIds(Collections.singletonList(write));
        // With only write given, read's grant row is removed and exactly one row remains.
        authRolePermissionService.saveOrUpdate(dto);
        assertEquals(Collections.singletonList(write), jdbc.queryForList(
                "SELECT permission_id FROM auth_role_permission WHERE role_id = ? AND module_id = ?", Long.class, role, module));
    }

    @Test
    public void rolePermissionColumnsArePaged() {
        // column_id 1 need not name an existing column for the paging count.
        insert("auth_role_permission_column", "role_id", role, "permission_id", read, "column_id", 1);
        AuthRolePermissionColumnEntity filter = new AuthRolePermissionColumnEntity();
        filter.setRoleId(role);
        assertEquals(1, authRolePermissionColumnService.queryPage(new HashMap<>(), filter).getTotalCount());
    }

    @Test
    public void groupsArePagedWithTheirUsersAndRoles() {
        long group = insert("auth_group", "group_name", "group-test");
        long user = insert("user_info", "login_name", "grouped", "user_name", "Grouped");
        insert("auth_user_group", "user_id", user, "group_id", group);
        insert("auth_group_role", "group_id", group, "role_id", role);
        AuthGroupEntity filter = new AuthGroupEntity();
        filter.setGroupName("group-test");
        assertEquals(1, authGroupService.queryPage(new HashMap<>(), filter).getTotalCount());
        // Page 1 of size 10; the group's one user comes back with its login name.
        UserGroupDTO member = authGroupService.listAttachUser(new Page<>(1, 10), group).getRecords().get(0);
        assertEquals("grouped", member.getLoginName());
        GroupRoleDTO groupRole = authGroupService.listAttachRole(new Page<>(1, 10), group).getRecords().get(0);
        assertEquals("role-test", groupRole.getRoleName());
    }

    @Test
    public void groupRolesArePaged() {
        // Group id -3 has no auth_group row; only the link row is counted.
        insert("auth_group_role", "group_id", -3, "role_id", role);
        AuthGroupRoleEntity filter = new AuthGroupRoleEntity();
        filter.setGroupId(-3L);
        assertEquals(1, authGroupRoleService.queryPage(new HashMap<>(), filter).getTotalCount());
    }

    @Test
    public void userGroupsArePagedAndSelectUsersByUserOrGroup() {
        long group = insert("auth_group", "group_name", "members");
        long first = insert("user_info", "login_name", "first");
        long second = insert("user_info", "login_name", "second");
        insert("auth_user_group", "user_id", first, "group_id", group);
        insert("auth_user_group", "user_id", second, "group_id", group);
        // An empty parameter map applies no filter, so the total equals every auth_user_group row.
        assertEquals(count("auth_user_group", "1=1"), authUserGroupService.queryPage(new HashMap<>()).getTotalCount());
        AuthUserGroupEntity byGroup = new AuthUserGroupEntity();
        byGroup.setGroupId(group);
        // Filtering by group finds both members.
        assertEquals(2, authUserGroupService.selectByUserIdOrGroupId(new Page<>(1, 10), byGroup).getRecords().size());
        AuthUserGroupEntity byUser = new AuthUserGroupEntity();
        byUser.setUserId(second);
        // Filtering by user finds only that user, answered as a user_info row.
        List<UserInfoEntity> users = authUserGroupService.selectByUserIdOrGroupId(new Page<>(1, 10), byUser).getRecords();
        assertEquals(1, users.size());
        assertEquals("second", users.get(0).getLoginName());
    }
}
