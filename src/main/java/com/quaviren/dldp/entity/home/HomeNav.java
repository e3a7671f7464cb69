/*
 * Holds the theme colour, navigatorBarType and the tab list. It and its tab type are Serializable,
 * so the whole configuration can travel between screens in one piece.
 */
package com.quaviren.dldp.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * The shop's theme colour and bottom navigation.
 */
public class HomeNav implements Serializable {

    private String themeColor;
    private String navigatorBarType;
    /**
     * Tabs come in list order; the list may be null.
     */
    private List<NavDataBean> store_nav_list;

    public String getThemeColor() {
        return themeColor;
    }

    public String getNavigatorBarType() {
        return navigatorBarType;
    }

    public List<NavDataBean> getStore_nav_list() {
        return store_nav_list;
    }

    /**
     * One tab: status 1 shows it, pagePath says which page it opens.
     */
    public static class NavDataBean implements Serializable {

        private String pagePath;
        /**
         * This is an int, so a tab with no status reads 0, not 1.
         */
        private int status;
        private String text;
        private String icon;
        /**
         * icon and iconActive are two separate image fields of one tab; either may be null.
         */
        private String iconActive;

        public String getPagePath() {
            return pagePath;
        }

        public int getStatus() {
            return status;
        }

        public String getText() {
            return text;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconActive() {
            return iconActive;
        }
    }
}
