// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.data.impl;

import jakarta.persistence.EntityManagerFactory;

import org.springframework.orm.jpa.JpaTransactionManager;

public class JmixTransactionManager extends JpaTransactionManager {
    private final String storeName;

    public JmixTransactionManager(String storeName, EntityManagerFactory entityManagerFactory) {
        super(entityManagerFactory);
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }
}
