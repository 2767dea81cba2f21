/*
 * Holds one selectable option with an id, a display name and a local selected flag that starts as
 * false.
 */
package com.zenvizo.data2.home;

/**
 * 筛选菜单里的一个选项(品牌/属性值)
 */
public class BeanOptionValue2 {

    private int id;
    private String name;
    /**
     * Each option tracks its own flag, and nothing here limits how many options in a group can be
     * selected at once.
     */
    private boolean selected;//本地使用:是否选中

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
