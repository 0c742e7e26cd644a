/*
 * Milestone node whose name and icon are fixed at construction; only cycle can change afterwards,
 * through setCycle, so a node's cycle can be updated without rebuilding it.
 */
package com.welretor.ecs.model;

/**
 * One node of the milestone list: its name, its cycle (null when none) and its icon.
 */
public class ProjectMilestone {
    private String stoneName;
    private String cycle;
    private int icon;

    public ProjectMilestone(String stoneName, String cycle, int icon) {
        this.stoneName = stoneName;
        this.cycle = cycle;
        this.icon = icon;
    }

    public String getStoneName() {
        return stoneName;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public int getIcon() {
        return icon;
    }
}
