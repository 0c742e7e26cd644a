package com.welretor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.TreeSet;

/**
 * Stand-in for the company's server: project processes (data/projectprocesses.json), the user's
 * quality feedback (data/qmsfeedbacks.json, the first is the latest) and sales capacity
 * (data/salescapacity.json: target, contract and payment money per area and month; the area
 * "全部" sums them all, an empty period means the latest month).
 */
public class ServiceEndpoints {

    static final String ALL_AREAS = "全部";

    static void register(StubServer s) {
        s.on("getProjectProcessList", p -> s.ok(s.all("projectprocesses")));
        s.on("getQmsMyFeedBack", p -> s.ok(s.all("qmsfeedbacks").iterator().next()));
        s.on("getSalesCapacity", p -> {
            String area = p.getOrDefault("area", "").isEmpty() ? ALL_AREAS : p.get("area");
            TreeSet<String> areas = new TreeSet<>();
            TreeSet<String> periods = new TreeSet<>();
            for (JsonObject row : s.all("salescapacity")) {
                areas.add(row.get("Area").getAsString());
                periods.add(row.get("Period").getAsString());
            }
            String period = p.getOrDefault("period", "").isEmpty() ? periods.last() : p.get("period");
            double target = 0, contract = 0, payment = 0;
            for (JsonObject row : s.all("salescapacity")) {
                if (row.get("Period").getAsString().equals(period)
                        && (area.equals(ALL_AREAS) || row.get("Area").getAsString().equals(area))) {
                    target += row.get("Target").getAsDouble();
                    contract += row.get("Contract").getAsDouble();
                    payment += row.get("Payment").getAsDouble();
                }
            }
            JsonArray areaList = new JsonArray();
            areaList.add(ALL_AREAS);
            for (String a : areas) areaList.add(a);
            JsonObject data = new JsonObject();
            data.addProperty("Area", area);
            data.addProperty("Period", period);
            data.add("Areas", areaList);
            data.addProperty("ContractPercent", target > 0 ? contract * 100 / target : 0);
            data.addProperty("PaymentPercent", target > 0 ? payment * 100 / target : 0);
            return s.ok(data);
        });
    }
}
