// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.data.impl;

import io.jmix.core.DataManager;
import io.jmix.core.JmixModules;
import io.jmix.core.Resources;
import io.jmix.data.persistence.DbmsSpecifics;

import javax.sql.DataSource;

import org.springframework.orm.jpa.JpaVendorAdapter;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.util.ClassUtils;

/**
 * The persistence unit of one store: the entities of the application's packages whose store it is.
 */
public class JmixEntityManagerFactoryBean extends LocalContainerEntityManagerFactoryBean {
    public JmixEntityManagerFactoryBean(String storeName, DataSource dataSource, JpaVendorAdapter jpaVendorAdapter,
            DbmsSpecifics dbmsSpecifics, JmixModules jmixModules, Resources resources) {
        setPersistenceUnitName(storeName);
        setDataSource(dataSource);
        setJpaVendorAdapter(jpaVendorAdapter);
        setPackagesToScan(jmixModules.getBasePackages().toArray(String[]::new));
        setPersistenceUnitPostProcessors(unit -> unit.getManagedClassNames().removeIf(
                name -> !storeName.equals(DataManager.storeOf(ClassUtils.resolveClassName(name, null)))));
        // The entities are enhanced already.
        getJpaPropertyMap().put("eclipselink.weaving", "static");
        // Each store's tables are also written outside this application: read rows from the database.
        getJpaPropertyMap().put("eclipselink.cache.shared.default", "false");
    }
}
