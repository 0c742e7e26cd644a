package com.welretor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the company's scheme engine: the ranges and option lists of the new-scheme page
 * (data/scheme_scripts.json, loads filtered by the hoistway width), programmes recommended from
 * the templates of data/programme_templates.json priced by the floors and ordered by their
 * distance to the budget, the detail parameters (data/scheme_params.json), the price check and
 * the saved collections (data/collections.json).
 */
public class SchemeEndpoints {

    private static final String[] BASIC = {"Load", "V", "Floors", "MR", "HW", "HD"};

    static void register(StubServer s) {
        s.on("recommendSchemeScript", p -> {
            Map<String, String> req = map(p.get("json"));
            JsonObject script = s.get("scheme_scripts", req.get("Ele_Type") + "|" + req.get("MR"));
            if (script == null) return s.fail("无此梯型的方案脚本");
            Map<String, String> data = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : script.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getKey().equals("Guid")) data.put(e.getKey(), e.getValue().getAsString());
            }
            // a load fits when the hoistway is at least its MinHW wide
            List<String> loads = new ArrayList<>();
            for (JsonElement e : script.getAsJsonArray("Loads")) {
                JsonObject load = e.getAsJsonObject();
                if (!isNumber(req.get("HW")) || Double.parseDouble(req.get("HW")) >= load.get("MinHW").getAsDouble()) {
                    loads.add(load.get("Key").getAsString() + ":" + load.get("Value").getAsString());
                }
            }
            data.put("LOADList", String.join(",", loads));
            return s.ok(data);
        });
        s.on("recommendScheme", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject tpl : s.all("programme_templates")) {
                if (tpl.get("EleType").getAsString().equals(p.get("Ele_Type")) && tpl.get("MR").getAsString().equals(p.get("MR"))) {
                    Map<String, String> params = new HashMap<>();
                    for (String key : BASIC) params.put(key, p.get(key));
                    if (isEmpty(params.get("Load"))) params.put("Load", tpl.get("Load").getAsString());
                    if (isEmpty(params.get("V"))) params.put("V", tpl.get("V").getAsString());
                    list.add(programme(s, tpl, params, "", ""));
                }
            }
            if (isNumber(p.get("budget"))) {
                double budget = Double.parseDouble(p.get("budget"));
                list.sort((a, b) -> Double.compare(Math.abs(a.get("Price").getAsDouble() - budget), Math.abs(b.get("Price").getAsDouble() - budget)));
            }
            return s.ok(list);
        });
        s.on("getParams", p -> {
            List<String> tags = Arrays.asList(p.get("tags").split(","));
            JsonArray data = new JsonArray();
            for (JsonObject param : s.all("Escalator".equals(p.get("typeId")) ? "esc_params" : "scheme_params")) {
                for (String tag : tags) {
                    if (param.get("Position").getAsString().startsWith(tag)) {
                        data.add(param);
                        break;
                    }
                }
            }
            return s.ok(data);
        });
        s.on("quickCalculatePrice", p -> {
            if ("Escalator".equals(p.get("TypeId"))) return s.ok(AgentEndpoints.escalatorPrice(s, p));
            String refusal = check(p);
            if (refusal != null) return s.fail(refusal);
            double equipment = equipmentPrice(s, p);
            Map<String, String> data = new HashMap<>();
            data.put("设备价", String.valueOf(equipment * discount(p)));
            data.put("安装价", String.valueOf(Math.round(equipment * 0.15)));
            data.put("装潢价", String.valueOf(decorationPrice(s, p)));
            if (isNumber(p.get("Increase"))) data.put("加价", p.get("Increase"));
            return s.ok(data);
        });
        s.on("saveQuickPriceReview", p -> {
            String refusal = check(p);
            if (refusal != null) return s.fail(refusal);
            JsonObject old = isEmpty(p.get("Guid")) ? null : s.get("collections", p.get("Guid"));
            JsonObject c = new JsonObject();
            if (old != null) c.addProperty("Guid", p.get("Guid"));
            String name = isEmpty(p.get("CollectionName")) ? p.get("ElevatorProduct") + " " + p.get("ElevatorType") : p.get("CollectionName");
            c.addProperty("CollectionName", name);
            c.addProperty("CreateDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date()));
            c.addProperty("EQSState", "计算结束");
            c.addProperty("EQSType", "1");
            c.addProperty("ElevatorType", p.get("ElevatorType"));
            c.addProperty("ElevatorProduct", p.get("ElevatorProduct"));
            double equipment = equipmentPrice(s, p);
            c.addProperty("BasePrice", equipment);
            c.addProperty("ElevatorPrice", equipment * discount(p) + Math.round(equipment * 0.15) + decorationPrice(s, p)
                    + (isNumber(p.get("Increase")) ? Double.parseDouble(p.get("Increase")) : 0));
            c.addProperty("HW", p.get("HW"));
            c.addProperty("HD", p.get("HD"));
            c.addProperty("UserGuid", p.get("userGuid"));
            c.add("Params", s.gson.toJsonTree(p));
            s.put("collections", c);
            return s.ok(programmeOf(s, c));
        });
        s.on("getCollectionList", p -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : s.all("collections")) {
                if (c.get("UserGuid").getAsString().equals(p.get("userGuid"))) data.add(c);
            }
            return s.ok(data);
        });
        s.on("getCollectionDetail", p -> {
            JsonObject c = s.get("collections", p.get("guid"));
            return c == null ? s.fail("收藏不存在") : s.ok(programmeOf(s, c));
        });
        s.on("applyDecorationDesign", p -> {
            JsonObject application = JsonParser.parseString(p.get("json")).getAsJsonObject();
            s.put("decoration_applications", application);
            return s.ok("");
        });
    }

    /**
     * The engine's check of a configuration: null when it can be priced, else the reasons, one
     * per line.
     */
    static String check(Map<String, String> p) {
        List<String> reasons = new ArrayList<>();
        if ("NO".equals(p.get("MR")) && isNumber(p.get("Load")) && Double.parseDouble(p.get("Load")) > 1000) {
            reasons.add("无机房电梯载重不能超过1000kg");
        }
        if (isNumber(p.get("Floors")) && Double.parseDouble(p.get("Floors")) > 40) {
            reasons.add("层数超过40层，请按非标处理");
        }
        return reasons.isEmpty() ? null : String.join("\n", reasons);
    }

    private static JsonObject template(StubServer s, String elevatorType) {
        for (JsonObject tpl : s.all("programme_templates")) {
            if (tpl.get("ElevatorType").getAsString().equals(elevatorType)) return tpl;
        }
        return null;
    }

    /** Base price of the type plus its price per floor. */
    private static double equipmentPrice(StubServer s, Map<String, String> p) {
        JsonObject tpl = template(s, p.get("ElevatorType"));
        double base = tpl == null ? 100000 : tpl.get("BasePrice").getAsDouble();
        double perFloor = tpl == null ? 3000 : tpl.get("FloorPrice").getAsDouble();
        return base + perFloor * (isNumber(p.get("Floors")) ? Double.parseDouble(p.get("Floors")) : 0);
    }

    /** The agent's discount on the equipment price: a rate in (0, 1]; none (1) when absent or 0. */
    static double discount(Map<String, String> p) {
        double d = isNumber(p.get("Discount")) ? Double.parseDouble(p.get("Discount")) : 0;
        return d > 0 && d <= 1 ? d : 1;
    }

    /** 3000 for each decoration part changed from its default. */
    private static double decorationPrice(StubServer s, Map<String, String> p) {
        double price = 0;
        for (JsonObject param : s.all("scheme_params")) {
            String code = param.get("ProECode").getAsString();
            if (param.get("Position").getAsString().startsWith("Tag6") && p.containsKey(code)
                    && !param.get("DefaultValue").getAsString().equals(p.get(code))) {
                price += 3000;
            }
        }
        return price;
    }

    /** A programme of the template: a basic group with the given values, then its own groups. */
    private static JsonObject programme(StubServer s, JsonObject tpl, Map<String, String> params, String name, String guid) {
        JsonObject o = new JsonObject();
        o.addProperty("ElevatorType", tpl.get("ElevatorType").getAsString());
        o.addProperty("ElevatorProduct", tpl.get("ElevatorProduct").getAsString());
        o.addProperty("PriceDrawingNo", tpl.get("ElevatorType").getAsString() + "_PRICE");
        o.addProperty("SalesParameterDrawingNo", tpl.get("ElevatorType").getAsString() + "_SALES");
        o.addProperty("SpecialNonStandard", params.getOrDefault("SpecialNonStandard", ""));
        o.addProperty("SpecialNonStandardPath", "");
        o.addProperty("CollectionName", name);
        o.addProperty("CollectionGuid", guid);
        double price = equipmentPrice(s, withType(params, tpl));
        o.addProperty("Price", price);
        o.addProperty("ElevatorPrice", price);
        JsonArray basicParams = new JsonArray();
        for (String key : BASIC) basicParams.add(param(s.get("scheme_params", key), params.get(key)));
        JsonObject basic = new JsonObject();
        basic.addProperty("Name", "基本参数");
        basic.add("Params", basicParams);
        JsonArray dimensions = new JsonArray();
        dimensions.add(basic);
        for (JsonElement d : tpl.getAsJsonArray("Dimensions")) {
            JsonObject dim = d.getAsJsonObject().deepCopy();
            for (JsonElement e : dim.getAsJsonArray("Params")) {
                JsonObject param = e.getAsJsonObject();
                String saved = params.get(param.get("ProECode").getAsString());
                if (saved != null) param.addProperty("Value", saved);
            }
            dimensions.add(dim);
        }
        o.add("Dimensions", dimensions);
        return o;
    }

    /** A programme's parameter of the definition def with the value. */
    private static JsonObject param(JsonObject def, String value) {
        JsonObject param = new JsonObject();
        param.addProperty("ProECode", def.get("ProECode").getAsString());
        param.addProperty("Name", def.get("ProName").getAsString());
        param.addProperty("NameEn", def.get("ProNameEn").getAsString());
        param.addProperty("Value", value);
        param.addProperty("HasDescription", false);
        return param;
    }

    private static Map<String, String> withType(Map<String, String> params, JsonObject tpl) {
        Map<String, String> copy = new HashMap<>(params);
        copy.put("ElevatorType", tpl.get("ElevatorType").getAsString());
        return copy;
    }

    /**
     * A saved collection as a programme at its saved price, its values taken from what was saved:
     * the template's groups, then a group of the other saved parameters (decoration, functions,
     * the rest of the layout).
     */
    private static JsonObject programmeOf(StubServer s, JsonObject c) {
        Map<String, String> params = map(c.get("Params").toString());
        JsonObject tpl = template(s, c.get("ElevatorType").getAsString());
        JsonObject o = programme(s, tpl, params, c.get("CollectionName").getAsString(), c.get("Guid").getAsString());
        o.addProperty("Price", c.get("ElevatorPrice").getAsDouble());
        o.addProperty("ElevatorPrice", c.get("ElevatorPrice").getAsDouble());
        List<String> shown = new ArrayList<>();
        for (JsonElement d : o.getAsJsonArray("Dimensions")) {
            for (JsonElement e : d.getAsJsonObject().getAsJsonArray("Params")) shown.add(e.getAsJsonObject().get("ProECode").getAsString());
        }
        JsonArray others = new JsonArray();
        for (JsonObject def : s.all("scheme_params")) {
            String code = def.get("ProECode").getAsString();
            if (!shown.contains(code) && params.get(code) != null) others.add(param(def, params.get(code)));
        }
        JsonObject group = new JsonObject();
        group.addProperty("Name", "其他配置");
        group.add("Params", others);
        o.getAsJsonArray("Dimensions").add(group);
        return o;
    }

    private static Map<String, String> map(String json) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            map.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
        }
        return map;
    }

    static boolean isNumber(String value) {
        return value != null && value.matches("-?\\d+(\\.\\d+)?");
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
