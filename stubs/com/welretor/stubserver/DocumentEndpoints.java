package com.welretor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.Map;

/**
 * Stand-in for the company's server: the document tools. Qualification documents
 * (aptitudeDocuments.json), whole-elevator configurations (configurations.json) and LDS standard
 * drawings (ldsStandardDrawings.json) are listed with the filters of their "json" query; the
 * drop-down dictionaries come from dropDowns.json. downloadDrawingFile answers the URL of a
 * record's file ("FilePath", under stubs/server/files/), quoted as the app expects, or refuses when
 * the record has none or the file is not there.
 */
public class DocumentEndpoints {

    static final String FILE_URL = "http://app-server.example:" + StubServer.PORT + "/mobileapi/app/";
    static final String[] RECORDS = {"aptitudeDocuments", "configurations", "ldsStandardDrawings"};
    /** Query key → record field; a record matches when every sent key equals its field. */
    static final String[][] FILTERS = {
            {"ProductNameIndex", "ProductName"}, {"ProductTypeIndex", "ProductType"}, {"LoadIndex", "Load"},
            {"SpeedIndex", "Speed"}, {"HoistwayWidth", "HoistwayWidth"}, {"HoistwayDepth", "HoistwayDepth"},
            {"CarWidth", "CarWidth"}, {"CarDepth", "CarDepth"}, {"OpenType", "OpenType"},
            {"DoorwayWidth", "DoorwayWidth"}, {"DoorwayHight", "DoorwayHight"}, {"Floor", "Floor"},
            {"PerforationDoor", "PerforationDoor"}, {"PitDepth", "PitDepth"}, {"TopHight", "TopHight"},
            {"PromoteHight", "PromoteHight"}};

    static void register(StubServer s) {
        s.on("getAptitudeDocumentList", p -> {
            JsonObject query = JsonParser.parseString(p.get("json")).getAsJsonObject();
            String title = query.has("TitleIndex") ? query.get("TitleIndex").getAsString() : "";
            JsonArray list = new JsonArray();
            for (JsonObject doc : s.all("aptitudeDocuments")) {
                if (text(doc, "Title").contains(title) || text(doc, "EnglishTitle").toLowerCase().contains(title.toLowerCase()))
                    list.add(doc);
            }
            return s.ok(list, list.size());
        });
        s.on("getConfigurationList", p -> filtered(s, "configurations", p));
        s.on("getLDSStandardDrawingList", p -> filtered(s, "ldsStandardDrawings", p));
        s.on("getDropDownList", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject item : s.all("dropDowns")) {
                if (text(item, "Code").equals(p.get("code")) && text(item, "Type").equals(p.get("type")))
                    list.add(item);
            }
            return s.ok(list);
        });
        s.on("downloadDrawingFile", p -> {
            for (String collection : RECORDS) {
                JsonObject record = s.get(collection, p.get("guid"));
                if (record == null) continue;
                if (text(record, "FilePath").isEmpty()) return s.fail("该记录没有附件");
                if (!new File(s.filesDir, text(record, "FilePath")).isFile()) return s.fail("文件不存在");
                return s.ok("\"" + FILE_URL + text(record, "FilePath") + "\"");
            }
            return s.fail("记录不存在");
        });
    }

    private static JsonObject filtered(StubServer s, String collection, Map<String, String> p) {
        JsonObject query = JsonParser.parseString(p.get("json")).getAsJsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject record : s.all(collection)) {
            boolean match = true;
            for (String[] filter : FILTERS) {
                if (query.has(filter[0]) && !query.get(filter[0]).getAsString().equalsIgnoreCase(text(record, filter[1])))
                    match = false;
            }
            if (match) list.add(record);
        }
        return s.ok(list, list.size());
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
