/*
 * Builds the menu list shown to a user. It turns a login name into a user, the user into role ids,
 * and the roles into menus for one device type. It then keeps only the menus tied to a
 * caller-given id set and attaches the permissions of each menu's module. It also fetches one menu
 * by id and passes module listing through to AuthMenuService. Work goes through injected services
 * and the menu DAO, and no state is kept between calls. The class is published as a Dubbo service
 * and registered as a Spring component under a fixed bean name.
 */
package com.zendetor.permission.api.service.impl;

import com.alibaba.dubbo.config.annotation.Service;
import com.zendetor.commerce.framework.exception.ServiceException;
import com.zendetor.commerce.framework.utils.JsonMapper;
import com.zendetor.permission.api.service.AuthMenuApiService;
import com.zendetor.permission.dao.AuthMenuDao;
import com.zendetor.permission.entity.AuthMenuEntity;
import com.zendetor.permission.entity.AuthModuleEntity;
import com.zendetor.permission.entity.AuthPermissionEntity;
import com.zendetor.permission.entity.UserInfoEntity;
import com.zendetor.permission.service.AuthMenuService;
import com.zendetor.permission.service.AuthPermissionService;
import com.zendetor.permission.service.AuthUserRoleService;
import com.zendetor.permission.service.UserInfoService;
import com.zendetor.permission.vo.menu.AuthMenuVO;
import com.zendetor.permission.vo.menu.AuthPermissionVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Service
@Component("authMenuApiService")
public class AuthMenuApiServiceImpl implements AuthMenuApiService {

    private static final Logger logger = LoggerFactory.getLogger(AuthMenuApiServiceImpl.class);
    @Autowired
    private AuthMenuService authMenuService;

    @Autowired
    private UserInfoService userInfoService;

    @Autowired
    private AuthUserRoleService authUserRoleService;

    /**
     * Used directly for the menu queries rather than going through authMenuService.
     */
    @Autowired
    private AuthMenuDao authMenuDao;

    @Autowired
    private AuthPermissionService authPermissionService;


    /**
     * Throws ServiceException when the user has no roles. menuIds must not be null, because it is
     * iterated directly. Returns an empty list when no menu passes the filter.
     */
    public List<AuthMenuVO> listAllMenuByloginName(String loginName,String deviceType,Set<Long> menuIds) {
        UserInfoEntity userInfoEntity = userInfoService.queryUser(loginName);
        Set<Long> roleIds = authUserRoleService.listUserAllRole(userInfoEntity.getId());
        if(CollectionUtils.isEmpty(roleIds)){
            throw new ServiceException("用户"+loginName+"没有配置角色");
        }
        logger.debug("角色："+roleIds);

        List<AuthMenuVO> menuVos = new ArrayList<>();
        if(roleIds!=null && roleIds.size()>0){
            logger.debug("按角色查询角色拥有哪些菜单：角色id为："+roleIds);
            // These are the menus reachable through any of the user's roles, already limited to
            // deviceType by the query.
            List<AuthMenuEntity> listMenus = authMenuDao.listMenusByRoleIdsAndDeviceType(roleIds,deviceType);//查询角色拥有哪些菜单
            List<AuthMenuEntity> menuList =new ArrayList<AuthMenuEntity>();
            logger.debug("过滤前菜单："+ JsonMapper.toJsonString(listMenus));
            // A menu is kept when its own id or its parent id is in menuIds. A menu that matches
            // twice is added once, and the output follows the order of menuIds.
            for (Long menuId : menuIds) {
                // Example: menuIds = [5] and menus (id 5, parent 1), (id 7, parent 5), (id 9,
                // parent 3). The filter keeps 5 and 7 and drops 9.
                for (AuthMenuEntity listMenu : listMenus) {
                    if ((menuId.equals(listMenu.getId()) || menuId.equals(listMenu.getParentId())) && !menuList.contains(listMenu)){
                        menuList.add(listMenu);
                    }
                }
            }
            logger.debug("过滤后菜单："+ JsonMapper.toJsonString(menuList));
            // Loads permissions for all the user's roles, not just those of the filtered menus, so
            // the module lookup below can cover any kept menu.
            List<AuthPermissionEntity> authPermissions = authPermissionService.listAllPermissionsByRoleIds(roleIds);
            logger.debug("查询出的资源："+ JsonMapper.toJsonString(authPermissions));
            //组装模块和资源之间的关联关系
            Map<Long,List<AuthPermissionVO>> permissionVos = new HashMap<Long,List<AuthPermissionVO>>();
            Map<Long,Long> permIdAndModuleId = new HashMap<Long, Long>();
            logger.debug("开始组装模块和资源之间的关联关系");
            // Groups permissions by module and records each permission's module. For example, P1
            // in module 10, P2 in module 10 and P3 in module 20 give {10:[P1,P2], 20:[P3]} and
            // {P1:10, P2:10, P3:20}.
            for (AuthPermissionEntity authPermissionEntity : authPermissions) {
                Long moduleId = authPermissionEntity.getModuleId();
                List<AuthPermissionVO> list = permissionVos.get(moduleId);
                if (list==null) {
                    list =new ArrayList<AuthPermissionVO>();
                }
                AuthPermissionVO vo = new AuthPermissionVO();
                BeanUtils.copyProperties(authPermissionEntity,vo);
                list.add(vo);
                // The put is needed the first time a module is seen. Later puts store the same
                // list again.
                permissionVos.put(moduleId,list);
                permIdAndModuleId.put(authPermissionEntity.getId(),moduleId);
            }

            logger.debug("开始组装菜单和资源关联关系");
            //组装菜单和资源关联关系
            if(menuList !=null && menuList.size()>0) {
                AuthMenuVO authMenuVo;
                AuthMenuEntity authMenuEntity;
                for (int i = 0; i < menuList.size(); i++) {
                    authMenuVo = new AuthMenuVO();
                    authMenuEntity = menuList.get(i);
                    // Copies properties with matching names. authPermission and moduleCode are
                    // filled in below.
                    BeanUtils.copyProperties(authMenuEntity,authMenuVo);
                    // A menu gets the whole permission list of its permission's module, not only
                    // its own permission. Example: a menu with permission P1 maps to module 10 and
                    // gets [P1,P2]. Menus in the same module share one list instance, so changing
                    // it for one menu changes it for all of them. If the menu's permission is not
                    // among the role permissions, the menu gets no list.
                    Long authPermissionId = authMenuEntity.getAuthPermissionId();
                    if (authPermissionId!=null) {
                        Long moduleId = permIdAndModuleId.get(authPermissionId);
                        if (moduleId!=null) {
                            List<AuthPermissionVO> list = permissionVos.get(moduleId);
                            authMenuVo.setAuthPermission(list);
                            if (list !=null && list.size()>0) {
                                // The first VO is used because every entry in this list came from
                                // the same moduleId.
                                authMenuVo.setModuleCode(list.get(0).getModuleCode());
                            }
                        }
                    }
                    menuVos.add(authMenuVo);
                }
            }
            logger.debug("收藏菜单："+ JsonMapper.toJsonString(menuVos));
        }
        return menuVos;
    }


    /**
     * 通过id查询对应的菜单
     * @param menuId
     * @return
     */
    public AuthMenuEntity getMenuById(Long menuId) {
        // Starts from an empty entity, so a null id returns that empty entity. Only a non-null id
        // with no matching row throws.
        AuthMenuEntity authMenuEntity = new AuthMenuEntity();
        if(null!=menuId){
            authMenuEntity = authMenuDao.selectById(menuId);
        }
        if(authMenuEntity==null){
            throw  new ServiceException("不存在此菜单");
        }
        return authMenuEntity;
    }
    /**
     * 查询模块
     * @param authModuleEntity
     * @return
     */
    public List<AuthModuleEntity> listModels(AuthModuleEntity authModuleEntity) {
        // Passes the example entity unchanged to the service layer.
        return authMenuService.listModels(authModuleEntity);
    }

}
