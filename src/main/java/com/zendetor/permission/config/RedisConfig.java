package com.zendetor.permission.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * redisTemplate with String keys, so hasKey sees the keys that RedisAtomicLong writes.
 */
@Configuration
public class RedisConfig {

    /**
     * The bean is named redisTemplate, so Spring Boot's default template of that name is not
     * created.
     */
    @Bean
    public RedisTemplate<String, String> redisTemplate(RedisConnectionFactory connectionFactory) {
        // StringRedisTemplate uses string serializers for keys and values, so keys are stored as
        // plain text.
        return new StringRedisTemplate(connectionFactory);
    }
}
