/*
 * Shared constants: the operation names save and update, parameter keys for menu, role, module and
 * permission ids, and two delete-flag values.
 */
package com.zendetor.permission.contstant;

/**
 * 参数常量定义
 *
 */
public class ParamContstant {

	public static final String SAVE = "save";

	public static final String UPDATE = "update";

	public static final String MENU_ID = "menuId";

	public static final String ROLE_ID = "roleId";

	public static final String MODULE_ID = "moduleId";

	public static final String PERMISSION_ID = "permissionId";

	/**
	 * DEL_FLAG_TRUE is 1 and DEL_FLAG_FALSE is 0. Compare against these constants rather than raw
	 * literals.
	 */
	public static final int DEL_FLAG_TRUE = 1;

	public static final int DEL_FLAG_FALSE = 0;

}
