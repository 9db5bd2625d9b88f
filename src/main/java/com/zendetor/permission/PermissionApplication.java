/*
 * Starts the Spring Boot permission service, scanning components across all of com.zendetor rather
 * than only this package.
 */
package com.zendetor.permission;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 权限服务启动类
 */
@SpringBootApplication(scanBasePackages = "com.zendetor")
public class PermissionApplication {

    public static void main(String[] args) {
        SpringApplication.run(PermissionApplication.class, args);
    }
}
