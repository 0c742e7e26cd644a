package com.welretor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The escalator schemes (data/esc_collections.json, parameters in data/esc_params.json) and the
 * escalator's price, for the agent's and the escalator collection screens.
 */
public class AgentEndpoints {

    static void register(StubServer s) {
        s.on("getEscCollectionList", p -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : s.all("esc_collections")) {
                if (c.get("UserGuid").getAsString().equals(p.get("userGuid"))) data.add(c);
            }
            return s.ok(data);
        });
        s.on("getEscCollectionDetail", p -> {
            JsonObject c = s.get("esc_collections", p.get("guid"));
            if (c == null) return s.fail("收藏不存在");
            Map<String, String> data = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("Params").entrySet()) data.put(e.getKey(), e.getValue().getAsString());
            for (String key : new String[]{"Guid", "CollectionName", "ElevatorType", "ElevatorProduct"}) data.put(key, c.get(key).getAsString());
            data.put("Price", c.get("ElevatorPrice").getAsString());
            return s.ok(data);
        });
    }

    /**
     * 150000 plus 20000 per metre of rise, the agent's discount on it; 3000 for each decoration
     * part changed from its default; the increase on top.
     */
    static Map<String, String> escalatorPrice(StubServer s, Map<String, String> p) {
        String rise = p.get("RiseHeight");
        double equipment = 150000 + 20000 * (SchemeEndpoints.isNumber(rise) ? Double.parseDouble(rise) : 0);
        double decoration = 0;
        for (JsonObject param : s.all("esc_params")) {
            String code = param.get("ProECode").getAsString();
            if (param.get("Position").getAsString().startsWith("EscTag5") && p.containsKey(code)
                    && !param.get("DefaultValue").getAsString().equals(p.get(code))) {
                decoration += 3000;
            }
        }
        Map<String, String> data = new HashMap<>();
        data.put("设备价", String.valueOf(equipment * SchemeEndpoints.discount(p)));
        data.put("装潢价", String.valueOf(decoration));
        if (SchemeEndpoints.isNumber(p.get("Increase"))) data.put("加价", p.get("Increase"));
        return data;
    }
}
