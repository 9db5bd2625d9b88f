/*
 * Spring service for modules built on the MyBatis-Plus ServiceImpl base, which supplies selectPage
 * and selectList over AuthModuleDao. It offers a paged query, an unfiltered list from the DAO, and
 * a lookup by service code that maps entities to view objects wrapped in an R result.
 */
package com.zendetor.permission.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.zendetor.commerce.framework.enums.BizErrorCode;
import com.zendetor.commerce.framework.utils.PageUtils;
import com.zendetor.commerce.framework.utils.Query;
import com.zendetor.commerce.framework.utils.R;
import com.zendetor.permission.dao.AuthModuleDao;
import com.zendetor.permission.dto.permission.AuthModuleDTO;
import com.zendetor.permission.entity.AuthModuleEntity;
import com.zendetor.permission.service.AuthModuleService;
import com.zendetor.permission.vo.module.AuthModuleVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("authModuleService")
public class AuthModuleServiceImpl extends ServiceImpl<AuthModuleDao, AuthModuleEntity> implements AuthModuleService {

	@Autowired
	private AuthModuleDao authModuleDao;

	@Override
	public PageUtils queryPage(Map<String, Object> params, AuthModuleEntity authModuleEntity) {
		// Query turns the params map into the page request, and EntityWrapper uses the fields of
		// the given entity as query conditions.
		Page<AuthModuleEntity> page = this.selectPage(new Query(params).getPage(),new EntityWrapper(authModuleEntity));
		return new PageUtils(page);
	}

	@Override
	public List<AuthModuleDTO> listAll() {
		return authModuleDao.listAll();
	}

	@Override
	public R<List<AuthModuleVO>> getModuleListByServiceCode(String serviceCode) {
		// A null, empty or whitespace-only code returns an error result with the PARAMS_IS_NULL
		// code, and no query runs.
		if(StringUtils.isBlank(serviceCode)){
			return new R().error(BizErrorCode.ValidateErrorType.PARAMS_IS_NULL.getCode(),"模块编码不能为空");
		}
		Wrapper<AuthModuleEntity> wrapper = new EntityWrapper();
		wrapper.eq("service_code",serviceCode);
		List<AuthModuleEntity> authModuleEntityList = this.selectList(wrapper);
		// Starts empty so that a code matching no rows still yields an ok result with an empty
		// list rather than null.
		List<AuthModuleVO> authModuleVOList = new ArrayList<>();
		if(!CollectionUtils.isEmpty(authModuleEntityList)){
			authModuleVOList = new ArrayList<>(authModuleEntityList.size());
			for (AuthModuleEntity authModuleEntity : authModuleEntityList) {
				AuthModuleVO authModuleVO = new AuthModuleVO();
				// Copies same-named readable properties onto the VO, and fields with no match stay
				// unset.
				BeanUtils.copyProperties(authModuleEntity,authModuleVO);
				authModuleVOList.add(authModuleVO);
			}
		}
		return new R().ok(authModuleVOList);
	}
}
