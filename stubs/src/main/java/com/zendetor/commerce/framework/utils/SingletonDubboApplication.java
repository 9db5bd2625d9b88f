package com.zendetor.commerce.framework.utils;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.RegistryConfig;
import com.alibaba.dubbo.config.spring.ReferenceBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the maker's framework: keeps Dubbo references made at run time, each given this
 * program's application and registry.
 */
@Component
public class SingletonDubboApplication implements ApplicationContextAware {

    private static final SingletonDubboApplication INSTANCE = new SingletonDubboApplication();

    private static ApplicationContext context;

    private final Map<String, ReferenceBean<?>> references = new ConcurrentHashMap<>();

    public static SingletonDubboApplication getInstance() {
        return INSTANCE;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public void addReferenceBean(String id, ReferenceBean<?> bean) throws Exception {
        bean.setApplication(context.getBean(ApplicationConfig.class));
        bean.setRegistry(context.getBean(RegistryConfig.class));
        bean.setApplicationContext(context);
        bean.afterPropertiesSet();
        references.put(id, bean);
    }

    public Object getReferenceObject(String id) {
        return references.get(id).get();
    }

    public void destroyBean(String id) {
        ReferenceBean<?> bean = references.remove(id);
        if (bean != null) {
            bean.destroy();
        }
    }
}
