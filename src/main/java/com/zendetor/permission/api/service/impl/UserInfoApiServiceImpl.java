/*
 * Looks up a user by login name through the user DAO and returns one entity. It throws
 * ServiceException when no row comes back.
 */
package com.zendetor.permission.api.service.impl;

import com.alibaba.dubbo.config.annotation.Service;
import com.zendetor.commerce.framework.exception.ServiceException;
import com.zendetor.permission.api.service.UserInfoApiService;
import com.zendetor.permission.dao.UserInfoDao;
import com.zendetor.permission.entity.UserInfoEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Service
@Component("userInfoApiService")
public class UserInfoApiServiceImpl implements UserInfoApiService {
    @Autowired
    UserInfoDao userInfoDao;

    @Override
    public UserInfoEntity queryUserList(String loginName) {
        // The query may return several rows. Only the first is used, so the DAO query's ordering
        // decides which user wins when rows repeat.
        List<UserInfoEntity> userInfoEntityList = userInfoDao.selectUserList(loginName);
            // CollectionUtils.isEmpty treats both a null and an empty list as "not found".
            if(CollectionUtils.isEmpty(userInfoEntityList)){
                throw new ServiceException("用户不存在！");
            }
        return userInfoEntityList.get(0);
    }
}
