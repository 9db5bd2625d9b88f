/*
 * Spring service over two DAOs, one for depot records and one for user-to-depot links. The list
 * and insert methods pass straight to a DAO. saveUserDepot reads the depot, checks for an existing
 * link, and inserts a filled-in link row, all inside one transaction.
 */
package com.zendetor.permission.service.impl;

import com.zendetor.permission.dao.AuthDepotDao;
import com.zendetor.permission.dao.AuthUserDepotDao;
import com.zendetor.permission.entity.AuthDepotEntity;
import com.zendetor.permission.entity.AuthUserDepotEntity;
import com.zendetor.permission.entity.UserInfoEntity;
import com.zendetor.permission.service.AuthDepotService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("authDepotService")
public class AuthDepotServiceImpl implements AuthDepotService{
	
	@Autowired
	private AuthDepotDao authDepotDao;
	@Autowired
	private AuthUserDepotDao userDepotDao;

	/**
	 * 根据主键id查询记录(简单查询)
	 */
	@Override
	public List<AuthDepotEntity> selectList(AuthDepotEntity authdepot)  {
		return authDepotDao.selectByPrimaryList(authdepot);
	}

	@Override
	public List<AuthUserDepotEntity> selectUserDepotList(AuthUserDepotEntity userDepot) {
		return userDepotDao.selectByPrimaryList(userDepot);
	}

	@Override
	public int insertUserDepotEntity(AuthUserDepotEntity userDepot) {
		return userDepotDao.insertSelective(userDepot);
	}

	/**
	 * 保存用户关联的仓库
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Boolean saveUserDepot(AuthUserDepotEntity userDepot,UserInfoEntity userInfo) {
		// The probe carries only the depot id, and the first row returned is taken as the depot.
		AuthDepotEntity authdepot = new AuthDepotEntity();
		long depotId = userDepot.getDepotId();
		long userId = userDepot.getUserId();
		authdepot.setId(depotId);
		// Stays true when the depot is not found or the link already exists, so both cases report
		// success without writing anything.
		boolean marker = true;
		List<AuthDepotEntity> authDepotList = authDepotDao.selectByPrimaryList(authdepot);
		AuthDepotEntity authDepotEntity = null;
		if(authDepotList !=null && !authDepotList.isEmpty()) {
			authDepotEntity = authDepotList.get(0);
		}
		if(authDepotEntity != null) {
			AuthUserDepotEntity userDepotPoJo = new AuthUserDepotEntity();
			userDepotPoJo.setUserId(userId);
			userDepotPoJo.setDepotId(depotId);
			List<AuthUserDepotEntity> authUserDepot = userDepotDao.selectByPrimaryList(userDepotPoJo);
			// Inserts only when no link for this user and depot exists, so repeated calls add no
			// duplicate row.
			if(authUserDepot == null || authUserDepot.isEmpty()) {
				userDepotPoJo.setDepotCode(authDepotEntity.getDepotCode());
				userDepotPoJo.setDepotName(authDepotEntity.getDepotName());
				// Creation and update times share one instant, and the creator and login name come
				// from userInfo rather than from userDepot.
				Date time = new Date(System.currentTimeMillis());
				userDepotPoJo.setCreateTime(time);
				userDepotPoJo.setUpdateTime(time);
				userDepotPoJo.setCreatedBy(userInfo.getCreatedBy());
				userDepotPoJo.setLoginName(userInfo.getLoginName());
				int insert = userDepotDao.insertSelective(userDepotPoJo);
				// Success means exactly one row was written; any exception rolls the transaction
				// back because rollbackFor covers every Exception.
				marker = insert == 1;
			}
		}
		System.out.println("返回结果标识:" + marker);

		return marker;
	}
}
