/*
 * Checks that the context starts with separate entity manager factories for the main and
 * dbfolklore stores, that the STORY table is reachable and empty, and that the root view lists the
 * three menu entries in order.
 */
package com.company.testlink;

import static org.assertj.core.api.Assertions.assertThat;

import com.github.mvysny.kaributesting.v10.LocatorJ;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.sidenav.SideNavItem;

import org.junit.jupiter.api.Test;

class TestlinkApplicationTest extends UiTest {

    @Test
    void startsWithBothStoresAndShowsTheMenu() {
        assertThat(context.getBean("entityManagerFactory")).isNotSameAs(context.getBean("dbfolkloreEntityManagerFactory"));
        assertThat(main.queryForObject("select count(*) from STORY", Integer.class)).isZero();

        UI.getCurrent().navigate("");

        assertThat(LocatorJ._find(SideNavItem.class)).extracting(SideNavItem::getLabel)
                .containsExactly("Folklores", "Stories", "Change story");
    }
}
