package com.welretor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the company's server: project cases, elevator product relations, milestones
 * (weeks derived from the elevator type and the floor count, data/elemilestones.json) and
 * contract changes.
 */
public class ProjectEndpoints {

    static void register(StubServer s) {
        s.on("getProjectCaseList", p -> s.ok(s.all("projectcases")));
        s.on("getEleProductRelation", p -> s.ok(s.all("eleproductrelations")));
        s.on("getEleMilestone", p -> {
            int floor = Integer.parseInt(p.get("floor"));
            for (JsonObject type : s.all("elemilestones")) {
                if (!type.get("EleType").getAsString().equals(p.get("eleType"))) continue;
                // node i takes Weeks[i] plus one week per FloorsPerWeek[i] floors (0: fixed)
                JsonArray weeks = type.getAsJsonArray("Weeks");
                JsonArray perWeek = type.getAsJsonArray("FloorsPerWeek");
                Map<String, String> data = new HashMap<>();
                for (int i = 0; i < weeks.size(); i++) {
                    int per = perWeek.get(i).getAsInt();
                    int n = weeks.get(i).getAsInt() + (per > 0 ? (floor + per - 1) / per : 0);
                    data.put("node" + (i + 1), String.valueOf(n));
                }
                return s.ok(data);
            }
            return s.fail("未知梯型");
        });
        s.on("getContractChangeList", p -> {
            JsonArray data = new JsonArray();
            for (JsonObject change : s.all("contractchanges")) {
                if (change.get("Type").getAsString().equals(p.get("type"))
                        && change.get("IsHistory").getAsString().equals(p.get("isHistory"))) {
                    data.add(change);
                }
            }
            return s.ok(data);
        });
    }
}
