/*
 * Registers MyBatis-Plus pagination and scans the dao package so each mapper interface there
 * becomes a Spring bean.
 */
package com.zendetor.permission.config;

import com.baomidou.mybatisplus.plugins.PaginationInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * mybatis-plus分页插件
 *
 */
@Configuration
@MapperScan("com.zendetor.permission.dao")
public class MyBatisConfig {


    @Bean
    public PaginationInterceptor paginationInterceptor() {
        // DAO methods that take a Pagination argument, such as listAttachUser, rely on this
        // interceptor to page their results.
        return new PaginationInterceptor();
    }
}
