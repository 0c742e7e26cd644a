package com.welretor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the company's server: the decoration tool (drafts in data/dsProductDrafts.json) and
 * the layout drawing tool (drafts in data/ldsProductDrafts.json, products, types and options in
 * data/toolProducts.json). Each draft keeps the parameters it was saved with ("Params"). Drawing
 * creation marks the draft generated at once, with a placeholder file under files/tools/; the
 * standard parameters come from the standard layout drawings (data/ldsStandardDrawings.json), and
 * a layout drawing is refused while a parameter they give is missing.
 */
public class ToolEndpoints {

    static final String DS = "dsProductDrafts";
    static final String LDS = "ldsProductDrafts";
    /** Parameters a layout drawing needs, with their names in the refusal. */
    static final String[][] REQUIRED = {{"PitDepth", "底坑深度"}, {"TopHight", "顶层高度"}};

    static void register(StubServer s) {
        s.on("getDSProductDraftList", p -> s.ok(drafts(s, DS, p.get("userId"))));
        s.on("getLDSProductDraftList", p -> s.ok(drafts(s, LDS, p.get("userId"))));
        s.on("updateDSProductDraft", p -> rename(s, DS, "DSProductDraftGuid", p));
        s.on("updateLDSProductDraft", p -> rename(s, LDS, "LDSProductDraftGuid", p));
        s.on("deleteDSProductDraft", p -> delete(s, DS, p.get("guid")));
        s.on("deleteLDSProductDraft", p -> delete(s, LDS, p.get("guid")));
        s.on("saveParamForDraft", p -> save(s, DS, "DSProductDraftGuid", "UserId", map(p.get("json"))));
        s.on("saveLDSParamForDraft", p -> {
            Map<String, String> m = map(p.get("json"));
            String refusal = "1".equals(m.get("ISVERIFY")) ? missing(m) : null;
            return refusal != null ? s.fail(refusal) : save(s, LDS, "LDSProductDraftGuid", "UserGuid", m);
        });
        s.on("createDSDrawingForConfiguration", p -> generate(s, DS, "TaskGuid", p.get("guid"), "tools/ds-drawing.docx"));
        s.on("createLDSDrawingForDraft", p -> generate(s, LDS, "TaskGuId", p.get("guid"), "tools/lds-drawing.pdf"));
        s.on("getEscCollectionDetail", p -> {
            JsonObject draft = draft(s, p.get("guid"));
            return draft == null ? s.fail("方案不存在") : s.ok(draft.get("Params"));
        });
        s.on("downloadDSDrawingConfiguration", p -> {
            JsonObject draft = draft(s, p.get("guid"));
            if (draft == null) return s.fail("方案不存在");
            if (draft.get("DrawingState").getAsInt() != 500) return s.fail("图纸尚未生成");
            Map<String, String> data = new LinkedHashMap<>();
            data.put("Path", "\"" + DocumentEndpoints.FILE_URL + draft.get("FilePath").getAsString() + "\"");
            return s.ok(data);
        });
        s.on("getStandardParam", p -> {
            Map<String, String> m = map(p.get("json"));
            for (JsonObject std : s.all("ldsStandardDrawings")) {
                if (std.get("ProductName").getAsString().equals(m.get("ElevatorProduct")) && std.get("Load").getAsString().equals(m.get("Load"))) {
                    Map<String, String> data = new LinkedHashMap<>();
                    data.put("HW", std.get("HoistwayWidth").getAsString());
                    data.put("HD", std.get("HoistwayDepth").getAsString());
                    data.put("PitDepth", std.get("PitDepth").getAsString());
                    data.put("TopHight", std.get("TopHight").getAsString());
                    return s.ok(data);
                }
            }
            return s.fail("没有" + m.get("ElevatorProduct") + " " + m.get("Load") + "kg 的标准布置图");
        });
        s.on("onlyVerifyDrawing", p -> {
            String refusal = missing(map(p.get("json")));
            return refusal != null ? s.fail(refusal) : s.ok("");
        });
        s.on("applyDrawing", p -> {
            String refusal = missing(p);
            if (refusal != null) return s.fail(refusal);
            s.put("drawing_applications", s.gson.toJsonTree(p).getAsJsonObject());
            return s.ok("");
        });
        s.on("getProductDropDownList", p -> {
            JsonArray products = new JsonArray();
            for (JsonObject product : s.all("toolProducts")) {
                if (product.get("TypeId").getAsString().equals(p.get("type"))) products.add(product.get("Guid"));
            }
            JsonObject data = new JsonObject();
            data.add("ElevatorTypeList", products);
            return s.ok(data);
        });
        s.on("getElevatorTypeDropDownList", p -> {
            JsonObject product = s.get("toolProducts", p.get("elevatorProduct"));
            if (product == null) return s.fail("产品不存在");
            String nation = p.getOrDefault("nationCode", "");
            JsonArray types = new JsonArray();
            for (JsonElement e : product.getAsJsonArray("Types")) {
                JsonObject type = e.getAsJsonObject();
                if (nation.isEmpty() || Arrays.asList(type.get("Nations").getAsString().split(",")).contains(nation)) types.add(type.get("ElevatorType"));
            }
            JsonObject data = new JsonObject();
            data.add("ElevatorTypeList", types);
            return s.ok(data);
        });
        s.on("getTypeIdAndOptionList", p -> {
            JsonObject product = s.get("toolProducts", p.get("elevatorProduct"));
            for (JsonElement e : product == null ? new JsonArray() : product.getAsJsonArray("Types")) {
                JsonObject type = e.getAsJsonObject();
                if (type.get("ElevatorType").getAsString().equals(p.get("elevatorType"))) {
                    JsonObject data = new JsonObject();
                    data.add("ElevatorLoadList", options(type.getAsJsonArray("Loads")));
                    data.add("SpeedList", options(type.getAsJsonArray("Speeds")));
                    return s.ok(data);
                }
            }
            return s.fail("型号不存在");
        });
    }

    private static JsonArray drafts(StubServer s, String collection, String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject draft : s.all(collection)) {
            if (draft.get("CreateUserGuid").getAsString().equals(userId)) list.add(draft);
        }
        return list;
    }

    private static JsonObject draft(StubServer s, String guid) {
        return s.get(DS, guid) != null ? s.get(DS, guid) : s.get(LDS, guid);
    }

    private static JsonObject rename(StubServer s, String collection, String guidKey, Map<String, String> p) {
        Map<String, String> m = map(p.get("json"));
        JsonObject draft = s.get(collection, m.get(guidKey));
        if (draft == null) return s.fail("方案不存在");
        draft.addProperty("PlanName", m.get("PlanName"));
        return s.ok("");
    }

    private static JsonObject delete(StubServer s, String collection, String guids) {
        for (String guid : guids.split(",")) {
            if (!s.remove(collection, guid)) return s.fail("方案不存在");
        }
        return s.ok("");
    }

    /** Adds or updates the draft named by guidKey; the answer carries its Guid. */
    private static JsonObject save(StubServer s, String collection, String guidKey, String userKey, Map<String, String> m) {
        JsonObject draft = m.get(guidKey) == null ? null : s.get(collection, m.get(guidKey));
        if (draft == null) {
            draft = new JsonObject();
            draft.addProperty("DrawingState", 0);
            draft.addProperty("CreateUserGuid", m.get(userKey));
            draft.addProperty("CreateDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        if (m.get("PlanName") != null) draft.addProperty("PlanName", m.get("PlanName"));
        draft.addProperty("ElevatorType", m.get("ElevatorType"));
        draft.addProperty("ElevatorProduct", m.get("ElevatorProduct"));
        draft.addProperty("TypeId", m.get("TypeId"));
        draft.addProperty("CreateUserEmail", m.get("UserEmail"));
        draft.add("Params", s.gson.toJsonTree(m));
        s.put(collection, draft);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("Guid", draft.get("Guid").getAsString());
        return s.ok(data);
    }

    private static JsonObject generate(StubServer s, String collection, String taskKey, String guid, String file) {
        JsonObject draft = s.get(collection, guid);
        if (draft == null) return s.fail("方案不存在");
        draft.addProperty("DrawingState", 500);
        draft.addProperty(taskKey, UUID.randomUUID().toString());
        draft.addProperty("FilePath", file);
        return s.ok("");
    }

    /** null when every required parameter is there, else one line per missing one. */
    static String missing(Map<String, String> m) {
        StringBuilder refusal = new StringBuilder();
        for (String[] required : REQUIRED) {
            if (m.get(required[0]) == null || m.get(required[0]).isEmpty()) {
                refusal.append(refusal.length() > 0 ? "\n" : "").append("缺少参数：").append(required[1]);
            }
        }
        return refusal.length() > 0 ? refusal.toString() : null;
    }

    private static JsonArray options(JsonArray values) {
        JsonArray list = new JsonArray();
        for (JsonElement value : values) {
            JsonObject option = new JsonObject();
            option.add("Text", value);
            option.add("Value", value);
            list.add(option);
        }
        return list;
    }

    private static Map<String, String> map(String json) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            map.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
        }
        return map;
    }
}
