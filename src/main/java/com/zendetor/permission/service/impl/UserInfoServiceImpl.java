/*
 * Serves user data for a permission module: paged user queries through the MyBatis-Plus base
 * service, user and role listings filled by the DAO into caller-supplied pages, lookup by login
 * name, login numbers built from a Redis counter, and the logged-in user's menu tree. The menu
 * path reads the current user from the security context, gathers role ids and the deviceType
 * extended property, fetches the permitted menus, prunes them with treeMenuResources and sorts the
 * top level. The instance shares only the injected beans and holds no per-request state.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.enums.BizErrorCode;
import com.zendetor.commerce.framework.exception.ServiceException;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.commerce.framework.utils.R;
import com.zendetor.framework.security.common.utils.ContextUtils;
import com.zendetor.framework.security.common.vo.UserInfo;
import com.zendetor.permission.dao.UserInfoDao;
import com.zendetor.permission.dto.UserRoleDTO;
import com.zendetor.permission.entity.AuthUserRoleEntity;
import com.zendetor.permission.entity.UserInfoEntity;
import com.zendetor.permission.service.AuthMenuService;
import com.zendetor.permission.service.AuthUserRoleService;
import com.zendetor.permission.service.UserInfoService;
import com.zendetor.permission.vo.UserInfoVO;
import com.zendetor.permission.vo.menu.AuthMenuVO;
import com.zendetor.permission.vo.menu.AuthPermissionVO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.support.atomic.RedisAtomicLong;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("userInfoService")
public class UserInfoServiceImpl extends ServiceImpl<UserInfoDao, UserInfoEntity> implements UserInfoService {

    private static final Logger logger = LoggerFactory.getLogger(UserInfoServiceImpl.class);

    @Autowired
    private UserInfoDao userInfoDao;

    @Autowired
    private RedisTemplate redisTemplate;

    @Autowired
    private AuthUserRoleService authUserRoleService;

    @Autowired
    private AuthMenuService authMenuService;

    @Override
    public PageUtils queryPage(Map<String, Object> params, UserInfoEntity userInfo) {
        // Query turns the paging entries of params into a page, and the wrapper built from
        // userInfo supplies the filter conditions.
        Page<UserInfoEntity> page = this.selectPage(
                new Query<UserInfoEntity>(params).getPage(),
                new EntityWrapper<UserInfoEntity>(userInfo)
        );
        return new PageUtils(page);
    }

    @Override
    public Page<UserRoleDTO> listUserRole(Page<UserRoleDTO> page, Long id) {

        // The page goes to the DAO query, and the rows it returns become that same page's records,
        // which is then returned; listUserInfo below follows the same pattern.
        return page.setRecords(userInfoDao.listUserRole(page,id));
    }

    @Override
    public Page<UserInfoVO> listUserInfo(Page<UserInfoVO> pages, UserInfoEntity userInfo) {
        return pages.setRecords(userInfoDao.listUserInfo(pages,userInfo));
    }

    @Override
    public R<List<AuthMenuVO>> listCurrentUserPermission(AuthUserRoleEntity authuserrole) {
        UserInfo userInfo = ContextUtils.getUserInfo();
        if (userInfo != null) {
            logger.debug("获取的用户信息，用户信息为：id="+userInfo.getId()+",userName="+userInfo.getUsername());
        }
        // A missing user or blank id yields an error result, so parseLong only ever sees a
        // non-blank id, though a non-numeric one still throws NumberFormatException.
        if (userInfo == null || StringUtils.isBlank(userInfo.getId())) {
            return new R<List<AuthMenuVO>>().error(BizErrorCode.SysErrorType.SYSTEM_INNER_ERROR.getCode(), "无法获取登录用户信息");
        } else {
            Set<Long> roleIds = authUserRoleService.listUserAllRole(Long.parseLong(userInfo.getId()));

            String deviceType = null;
            if (userInfo.getExtendsProps() != null && userInfo.getExtendsProps().get("deviceType") != null) {
                deviceType = userInfo.getExtendsProps().get("deviceType");
            }
            List<AuthMenuVO> authMenus = new ArrayList<AuthMenuVO>();
            // Without any role or without a deviceType property, the result is an ok response
            // holding an empty list, not an error.
            if (roleIds != null && roleIds.size() > 0 && deviceType != null) {
                // The tree is rooted at parent id 0, and only that top level is sorted; children
                // keep the order the menu service returned.
                authMenus = authMenuService.listAllPermissionByRoleIdsAndDeviceType(roleIds, deviceType);
                //递归菜单：只保留有子菜单或有操作权限的菜单
                authMenus = treeMenuResources(authMenus, 0l);
                //将菜单按自然顺序排列
                authMenus.sort(Comparator.naturalOrder());
            }
            return new R<List<AuthMenuVO>>().ok(authMenus);
        }
    }

    @Override
    public String getLoginUserNo(String key) {
        // The key is followed by the counter, zero-padded to at least four digits: with key "U"
        // and a stored counter of 6, the result is "U0007", and past 9999 the number grows to five
        // digits.
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        // A new key is set to zero only if it is still absent, so two first callers never reset
        // it; the RedisAtomicLong constructor without an initial value keeps the stored counter.
        redisTemplate.opsForValue().setIfAbsent(key, "0");
        RedisAtomicLong atomicLong = new RedisAtomicLong(key, redisTemplate.getConnectionFactory());
        sb.append(String.format("%04d", atomicLong.incrementAndGet()));
        return sb.toString();
    }


    @Override
    public UserInfoEntity queryUser(String loginName) {
        // If several rows match, the first row the DAO returns is used.
        List<UserInfoEntity> userInfoEntityList = userInfoDao.selectUserList(loginName);
        if (CollectionUtils.isEmpty(userInfoEntityList)) {
            throw new ServiceException("用户不存在！");
        }
        return userInfoEntityList.get(0);
    }


    /**
     * 构建菜单树，去掉既无子菜单又无操作权限的菜单
     * @param menuResources 全部菜单
     * @param parentId 运算的父id
     * @return 父id下的菜单树
     */
    private List<AuthMenuVO> treeMenuResources(List<AuthMenuVO> menuResources, Long parentId) {
        List<AuthMenuVO> authMenus = new ArrayList<>();
        for (int i = 0; i < menuResources.size(); i++) {
            AuthMenuVO authMenu = menuResources.get(i);
            // A menu with a null parentId matches no level and is dropped; each call scans the
            // whole list for the given parent.
            if (authMenu.getParentId() != null && authMenu.getParentId().equals(parentId)) {
                List<AuthMenuVO> children = this.treeMenuResources(menuResources, authMenu.getId());

                // Example: A (id 1, parent 0, no permissions) has child B (id 2, parent 1, with
                // permissions); B is kept as a leaf, so A is kept with children [B], but had B no
                // permissions, A would be dropped too.
                if (children != null && children.size() != 0) {
                    authMenu.setChildren(children);
                    authMenus.add(authMenu);
                } else {
                    List<AuthPermissionVO> authPermission = authMenu.getAuthPermission();

                    // A menu with neither children nor permissions is left out of the result; the
                    // caller's list is not changed, so the indexes of the outer loops stay valid.
                    if (authPermission != null && authPermission.size() != 0) {
                        // Children is an empty list here, so a kept leaf gets an empty, not null,
                        // children list.
                        authMenu.setChildren(children);
                        authMenus.add(authMenu);
                    }
                }
            }

        }
        return authMenus;
    }

}
