package cn.calmeto.http.model;

/**
 * 工作台菜单项，menuId 为 0 的是本地的“更多”
 */
public class MenuBean {
    public int menuId;
    public String menuName;
    public String icon;
    /**
     * 角标："#" 为红点，数字为数量
     */
    public String badge;
    /**
     * 网页地址，有则打开网页
     */
    public String links;
    /**
     * 原生页面的类名
     */
    public String androidController;
    /**
     * 固定推荐到首页，不能移除
     */
    private boolean recommend;

    public boolean isRecommend() {
        return recommend;
    }

    /**
     * The same menu is the same menuId: the edit screen finds a grid item in the home set by it.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof MenuBean && ((MenuBean) o).menuId == menuId;
    }

    @Override
    public int hashCode() {
        return menuId;
    }
}
