/*
 * Holds a project with its guid, name, a pre-sale flag and an ordered list of stage nodes, each
 * with a name, a date and a guid, all strings. Nodes are read by position; this class does not
 * check their count or order, so code that looks up a stage by index relies on the list as
 * supplied.
 */
package com.welretor.ecs.model;

import java.io.Serializable;
import java.util.List;

/**
 * A project's process: its stages a to o in that order (the first six, a to f, are the pre-sale
 * ones), each done when it has a date; an approval stage may name its approval record (Guid). Shown by name in the project picker.
 */
public class ProjectProcess implements Serializable {
    private String Guid;
    private String ProjectName;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean PreSale;
    private List<Node> Nodes;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public boolean isPreSale() {
        return PreSale;
    }

    public void setPreSale(boolean preSale) {
        PreSale = preSale;
    }

    public List<Node> getNodes() {
        return Nodes;
    }

    public void setNodes(List<Node> nodes) {
        Nodes = nodes;
    }

    @Override
    public String toString() {
        return ProjectName;
    }

    public static class Node implements Serializable {
        private String Name;
        /**
         * Date is plain text with no parsing here; code that tests whether a stage is done must
         * decide how to treat an empty string as against null.
         */
        private String Date;
        private String Guid;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String guid) {
            Guid = guid;
        }
    }
}
