/*
 * Holds one tool-bar button's label, colour value and enabled state. The constructor sets only
 * label and colour, so enable keeps its false default until setEnable(true) is called.
 */
package com.welretor.ecs.model;

/**
 * One button of a tool bar above a list: its label, its colour resource and whether it can be
 * tapped now (off until something is selected).
 */
public class ToolBean {
    private String name;
    private int color;
    private boolean enable;

    public ToolBean(String name, int color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
