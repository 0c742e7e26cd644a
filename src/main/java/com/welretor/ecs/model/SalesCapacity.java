/*
 * Carries the getSalesCapacity answer for the area and period sent. Gson fills each capitalised
 * field from the JSON key with exactly the same name, and Areas lists the values a later request
 * may pass as area.
 */
package com.welretor.ecs.model;

import java.util.List;

/**
 * Sales capacity of an area in a month: signed contracts and received payments as percentages of
 * the target, and the areas to choose from.
 */
public class SalesCapacity {
    private String Area;
    private String Period;
    private List<String> Areas;
    /**
     * Both percentages stay as the server sends them. A key missing from the reply leaves 0,
     * because float fields start at zero.
     */
    private float ContractPercent;
    private float PaymentPercent;

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public List<String> getAreas() {
        return Areas;
    }

    public void setAreas(List<String> areas) {
        Areas = areas;
    }

    public float getContractPercent() {
        return ContractPercent;
    }

    public void setContractPercent(float contractPercent) {
        ContractPercent = contractPercent;
    }

    public float getPaymentPercent() {
        return PaymentPercent;
    }

    public void setPaymentPercent(float paymentPercent) {
        PaymentPercent = paymentPercent;
    }
}
