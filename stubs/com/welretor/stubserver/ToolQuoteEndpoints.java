package com.welretor.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the company's sales quick-quote engine: calculateForTools prices the wall size,
 * category, machine room, floors, load and speed of the quote by the first template of
 * data/programme_templates.json with that category and machine room (its base price plus its
 * price per floor, with the user's discount and increase), refuses what SchemeEndpoints.check
 * refuses, and saves the result as a collection (the quote's own when it names one);
 * getProgrammeForTools answers a saved collection.
 */
public class ToolQuoteEndpoints {

    static void register(StubServer s) {
        s.on("calculateForTools", p -> {
            JsonObject req = JsonParser.parseString(p.get("json")).getAsJsonObject();
            JsonObject in = req.getAsJsonObject("salesParameter").getAsJsonObject("InputParameter");
            Map<String, String> params = new HashMap<>();
            JsonObject old = s.get("collections", req.get("programmeGuid").getAsString());
            if (old != null) {
                for (Map.Entry<String, JsonElement> e : old.getAsJsonObject("Params").entrySet()) params.put(e.getKey(), e.getValue().getAsString());
            }
            for (String key : new String[]{"HW", "HD", "MR", "Floors"}) params.put(key, in.get(key).getAsString());
            params.put("Load", req.get("El_Load").getAsString());
            params.put("V", req.get("El_V").getAsString());
            String refusal = SchemeEndpoints.check(params);
            if (refusal != null) return s.fail(refusal);
            JsonObject tpl = null;
            for (JsonObject t : s.all("programme_templates")) {
                if (tpl == null && t.get("EleType").getAsString().equals(in.get("Ele_Type").getAsString())
                        && t.get("MR").getAsString().equals(params.get("MR"))) tpl = t;
            }
            if (tpl == null) return s.fail("无此梯型的方案");
            double price = tpl.get("BasePrice").getAsDouble() + tpl.get("FloorPrice").getAsDouble() * Double.parseDouble(params.get("Floors"));
            JsonObject c = new JsonObject();
            if (old != null) c.addProperty("Guid", old.get("Guid").getAsString());
            String type = tpl.get("ElevatorType").getAsString();
            String product = tpl.get("ElevatorProduct").getAsString();
            c.addProperty("CollectionName", old != null ? old.get("CollectionName").getAsString() : product + " " + type);
            c.addProperty("CreateDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date()));
            c.addProperty("EQSState", "计算结束");
            c.addProperty("EQSType", "1");
            c.addProperty("ElevatorType", type);
            c.addProperty("ElevatorProduct", product);
            c.addProperty("BasePrice", price);
            String increase = req.get("Increase").getAsString();
            c.addProperty("ElevatorPrice", price * SchemeEndpoints.discount(Collections.singletonMap("Discount", req.get("Discount").getAsString()))
                    + (SchemeEndpoints.isNumber(increase) ? Double.parseDouble(increase) : 0));
            c.addProperty("HW", params.get("HW"));
            c.addProperty("HD", params.get("HD"));
            c.addProperty("UserGuid", req.get("userGuid").getAsString());
            c.add("Params", s.gson.toJsonTree(params));
            return s.ok(s.put("collections", c));
        });
        s.on("getProgrammeForTools", p -> {
            JsonObject c = s.get("collections", p.get("guid"));
            return c == null ? s.fail("收藏不存在") : s.ok(c);
        });
    }
}
