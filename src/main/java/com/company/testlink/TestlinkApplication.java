/*
 * Starts the Spring Boot application and defines the main store's connection. Settings bound from
 * main.datasource build a DataSource, and the built pool's own settings are then bound from
 * main.datasource.hikari. Both beans are primary, so any injection point that names no qualifier
 * receives the main store's settings and pool.
 */
package com.company.testlink;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Primary;

@SpringBootApplication
public class TestlinkApplication {

    public static void main(String[] args) {
        SpringApplication.run(TestlinkApplication.class, args);
    }

    /**
     * Connection settings of the main store are bound from properties under "main.datasource".
     */
    @Bean
    @Primary
    @ConfigurationProperties("main.datasource")
    DataSourceProperties dataSourceProperties() {
        return new DataSourceProperties();
    }

    @Bean
    @Primary
    @ConfigurationProperties(prefix = "main.datasource.hikari")
    DataSource dataSource(@Qualifier("dataSourceProperties") DataSourceProperties dataSourceProperties) {
        return dataSourceProperties.initializeDataSourceBuilder().build();
    }
}
