/*
 * Represents one category node that can nest further nodes of the same type through list, forming
 * a tree of any depth. Each node carries its own open and selected flags. Expanding or selecting
 * one node does not touch its children or siblings unless the caller walks the tree. A node whose
 * list is null or empty has no children.
 */
package com.zenvizo.data2.category;

import java.util.List;

/**
 * 分类(可以有下一级list)
 */
public class BeanCategoryChild2 {

    private int id;
    /**
     * grade is text, not a number, so comparing levels needs parsing or string equality.
     */
    private String grade;
    private String name;
    private String rectangle_image;
    private String square_image;
    /**
     * This field makes the type recursive, so walking the whole tree means visiting each node's
     * list in turn and checking for null at every level.
     */
    private List<BeanCategoryChild2> list;//下一级分类
    private boolean open;//本地使用:是否展开
    private boolean selected;//本地使用:是否选中

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRectangle_image() {
        return rectangle_image;
    }

    public void setRectangle_image(String rectangle_image) {
        this.rectangle_image = rectangle_image;
    }

    public String getSquare_image() {
        return square_image;
    }

    public void setSquare_image(String square_image) {
        this.square_image = square_image;
    }

    public List<BeanCategoryChild2> getList() {
        return list;
    }

    public void setList(List<BeanCategoryChild2> list) {
        this.list = list;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
