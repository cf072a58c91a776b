/*
 * Sets up a second JPA data store named "dbfolklore" next to the application's main one. Each bean
 * feeds the next: configuration properties build a pooled DataSource, that DataSource backs a Jmix
 * entity manager factory, and that factory backs the transaction manager. Each link picks its
 * input by bean name through @Qualifier, so renaming a bean method breaks the chain.
 */
package com.company.testlink;

import io.jmix.core.JmixModules;
import io.jmix.core.Resources;
import io.jmix.data.impl.JmixEntityManagerFactoryBean;
import io.jmix.data.impl.JmixTransactionManager;
import io.jmix.data.persistence.DbmsSpecifics;

import jakarta.persistence.EntityManagerFactory;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.JpaVendorAdapter;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;

@Configuration
public class DbfolkloreStoreConfiguration {

    /**
     * Collects the settings under the dbfolklore.datasource prefix, which the data source bean
     * below selects by this method's name.
     */
    @Bean
    @ConfigurationProperties("dbfolklore.datasource")
    DataSourceProperties dbfolkloreDataSourceProperties() {
        return new DataSourceProperties();
    }

    /**
     * Builds the DataSource from those properties, then binds the dbfolklore.datasource.hikari
     * prefix onto the returned object to set pool settings.
     */
    @Bean
    @ConfigurationProperties(prefix = "dbfolklore.datasource.hikari")
    DataSource dbfolkloreDataSource(@Qualifier("dbfolkloreDataSourceProperties") DataSourceProperties dataSourceProperties) {
        return dataSourceProperties.initializeDataSourceBuilder().build();
    }

    @Bean
    LocalContainerEntityManagerFactoryBean dbfolkloreEntityManagerFactory(
            @Qualifier("dbfolkloreDataSource") DataSource dataSource,
            JpaVendorAdapter jpaVendorAdapter,
            DbmsSpecifics dbmsSpecifics,
            JmixModules jmixModules,
            Resources resources) {
        return new JmixEntityManagerFactoryBean("dbfolklore", dataSource, jpaVendorAdapter, dbmsSpecifics, jmixModules, resources);
    }

    /**
     * Uses the same store name and the qualified factory, so transactions for "dbfolklore"
     * entities run against this database.
     */
    @Bean
    JpaTransactionManager dbfolkloreTransactionManager(
            @Qualifier("dbfolkloreEntityManagerFactory") EntityManagerFactory entityManagerFactory) {
        return new JmixTransactionManager("dbfolklore", entityManagerFactory);
    }
}
