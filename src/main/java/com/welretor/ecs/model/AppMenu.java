/*
 * Builds a two-level menu: a named group that holds Menu items, each carrying a code, an icon, a
 * name, flags, a route string, a target class and a title. The group and its items report
 * different item types, so an expandable multi-type list can render them as separate row kinds.
 * The constructor places every item in two lists in argument order, and nothing afterwards keeps
 * those lists in step.
 */
package com.welretor.ecs.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of the left menu (view type 0) and its items (view type 1). The group keeps its items
 * twice: as the adapter's expandable sub-items and in its own subMenus list.
 */
public class AppMenu extends AbstractExpandableItem<AppMenu.Menu> implements MultiItemEntity {
    private String name;
    /**
     * Holds the same Menu objects as the expandable sub-item list, in the same order; getSubMenus
     * returns this live list, so adding to it does not update the sub-items.
     */
    private List<MultiItemEntity> subMenus = new ArrayList<>();

    public AppMenu(String name, Menu... menus) {
        this.name = name;
        for (Menu menu : menus) {
            // subMenus.size() is read before the add on the next line, so for menus (a, b) the
            // indices are 0 then 1 and the sub-items keep argument order; swapping the two lines
            // would make the index run one ahead of the sub-item list.
            addSubItem(subMenus.size(), menu);
            subMenus.add(menu);
        }
    }

    public String getName() {
        return name;
    }

    public List<MultiItemEntity> getSubMenus() {
        return subMenus;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * One item: its name is shown in the menu and kept as "currentMenu"; it opens intentClass,
     * where title is the screen's title.
     */
    public static class Menu implements MultiItemEntity, Serializable {
        private String code;
        private int icon;
        private String name;
        private boolean isNew;
        private boolean isShow;
        private String routerUrl;
        private Class<?> intentClass;
        private String title;

        /**
         * Stores all eight arguments unchanged; nothing checks them, so a null intentClass, route
         * or title is kept as null.
         */
        public Menu(String code, int icon, String name, boolean isNew, boolean isShow, String routerUrl, Class<?> intentClass, String title) {
            this.code = code;
            this.icon = icon;
            this.name = name;
            this.isNew = isNew;
            this.isShow = isShow;
            this.routerUrl = routerUrl;
            this.intentClass = intentClass;
            this.title = title;
        }

        public String getCode() {
            return code;
        }

        public int getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getRouterUrl() {
            return routerUrl;
        }

        public Class<?> getIntentClass() {
            return intentClass;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
