package com.zendetor.permission.service;

import com.zendetor.permission.entity.AuthDepotEntity;
import com.zendetor.permission.entity.AuthUserDepotEntity;
import com.zendetor.permission.entity.UserInfoEntity;

import java.util.List;

/**
 * Depot lookups and user-to-depot links; unlike the other services here it does not extend
 * IService, so no generic CRUD is inherited.
 */
public interface AuthDepotService {

    /**
     * 根据主体信息查询仓库信息
     * @param authDepotEntity 主体信息
     * @return 仓库信息
     */
    List<AuthDepotEntity> selectList(AuthDepotEntity authDepotEntity);

    /**
     * Lists user-depot link rows matching the fields set on the given entity.
     */
    List<AuthUserDepotEntity> selectUserDepotList(AuthUserDepotEntity authUserDepotEntity);

    /**
     * 用户仓库关系保存
     *
     * @param entity entity
     * @return int
     */
    int insertUserDepotEntity(AuthUserDepotEntity entity);

    /**
     * 保存用户仓库信息
     *
     * @param userDepot 用户仓库信息
     * @param userInfo 用户信息
     */
    Boolean saveUserDepot(AuthUserDepotEntity userDepot, UserInfoEntity userInfo);
}
