/*
 * Mutable holder for rows of column maps, two totals and a list of item counts, all strings, with
 * plain getters and setters and no derived values.
 */
package com.welretor.ecs.model;

import java.util.HashMap;
import java.util.List;

/**
 * A quote's price list: a row per product (Guid, Name, Count, EquiPrice, InstPrice), the
 * equipment and installation totals and the totals of the 16 price items.
 */
public class PriceList {

    /**
     * Each row maps a column name to a string, so a missing key reads null; the keys are whatever
     * the data supplied.
     */
    private List<HashMap<String, String>> Rows;
    private String EquiTotal;
    private String InstTotal;
    /**
     * One string per price item in list order; nothing here checks that there are 16 entries or
     * that they parse as numbers.
     */
    private List<String> Counts;

    public List<HashMap<String, String>> getRows() {
        return Rows;
    }

    public void setRows(List<HashMap<String, String>> rows) {
        Rows = rows;
    }

    public String getEquiTotal() {
        return EquiTotal;
    }

    public void setEquiTotal(String equiTotal) {
        EquiTotal = equiTotal;
    }

    public String getInstTotal() {
        return InstTotal;
    }

    public void setInstTotal(String instTotal) {
        InstTotal = instTotal;
    }

    public List<String> getCounts() {
        return Counts;
    }

    public void setCounts(List<String> counts) {
        Counts = counts;
    }
}
