/*
 * A group of workbench menus, with a copy method for editing.
 */
package cn.calmeto.http.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台的一组菜单，type 1000 为展示在首页的一组
 */
public class MenuV2Model {
    public int type;
    public String typeName;
    public List<MenuBean> menuList;

    /**
     * 复制本组和其中的菜单列表，编辑时改动列表不影响副本
     */
    public MenuV2Model cloneBean() {
        MenuV2Model model = new MenuV2Model();
        model.type = type;
        model.typeName = typeName;
        // Copies the list but shares the MenuBean items, so changes to a bean's fields show in
        // both; a null list stays null.
        model.menuList = menuList == null ? null : new ArrayList<>(menuList);
        return model;
    }
}
