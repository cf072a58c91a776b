// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.autoconfigure;

import io.jmix.core.DataManager;
import io.jmix.core.JmixModules;
import io.jmix.core.Resources;
import io.jmix.data.impl.JmixEntityManagerFactoryBean;
import io.jmix.data.impl.JmixTransactionManager;
import io.jmix.data.persistence.DbmsSpecifics;

import jakarta.persistence.EntityManagerFactory;

import javax.sql.DataSource;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigurationPackages;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Primary;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.JpaVendorAdapter;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.EclipseLinkJpaVendorAdapter;

/**
 * The beans that the stores' configurations take, and the main store.
 */
@AutoConfiguration(before = DataSourceTransactionManagerAutoConfiguration.class)
public class JmixAutoConfiguration {
    @Bean
    JpaVendorAdapter jpaVendorAdapter() {
        return new EclipseLinkJpaVendorAdapter();
    }

    @Bean
    DbmsSpecifics dbmsSpecifics() {
        return new DbmsSpecifics();
    }

    @Bean
    JmixModules jmixModules(BeanFactory beanFactory) {
        return new JmixModules(AutoConfigurationPackages.get(beanFactory));
    }

    @Bean
    Resources resources() {
        return new Resources();
    }

    @Bean
    DataManager dataManager(ObjectProvider<JmixTransactionManager> transactionManagers) {
        return new DataManager(transactionManagers);
    }

    @Bean
    @Primary
    LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource, JpaVendorAdapter jpaVendorAdapter,
            DbmsSpecifics dbmsSpecifics, JmixModules jmixModules, Resources resources) {
        return new JmixEntityManagerFactoryBean("main", dataSource, jpaVendorAdapter, dbmsSpecifics, jmixModules, resources);
    }

    @Bean
    @Primary
    JpaTransactionManager transactionManager(@Qualifier("entityManagerFactory") EntityManagerFactory entityManagerFactory) {
        return new JmixTransactionManager("main", entityManagerFactory);
    }
}
