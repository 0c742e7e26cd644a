package com.welretor.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the company's server: opportunities (stubs/server/data/businessChances.json, newest
 * first), their building characters (a "flag" answer) and the dictionary lists (selectList.json).
 */
public class OpportunityEndpoints {

    static void register(StubServer s) {
        s.on("getBusinessChanceByPage", p -> {
            List<JsonObject> list = new ArrayList<>(s.all("businessChances"));
            list.sort((a, b) -> b.get("CreateTime").getAsString().compareTo(a.get("CreateTime").getAsString()));
            return s.page(list, p);
        });
        s.on("getBusinessChanceByGuid", p -> {
            JsonObject record = s.get("businessChances", p.get("guid"));
            return record == null ? s.fail("商机不存在") : s.ok(record);
        });
        s.on("deleteBusinessChance", p ->
                s.remove("businessChances", p.get("guid")) ? s.ok(null) : s.fail("商机不存在"));
        s.on("saveBusinessChance", p -> {
            JsonObject record = JsonParser.parseString(p.get("json")).getAsJsonObject();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            if (!record.has("Guid")) {
                record.addProperty("BusinessChanceNo", "BC" + System.currentTimeMillis());
                record.addProperty("CreateTime", now);
            }
            record.addProperty("UpdateTime", now);
            JsonElement customerGuid = record.get("CustomerGuid");
            JsonObject customer = customerGuid == null ? null : s.get("customers", customerGuid.getAsString());
            if (customer != null) record.add("CustomerName", customer.get("CustomerName"));
            s.put("businessChances", record);
            return s.ok(null);
        });
        s.on("getSelectList", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : s.all("selectList")) {
                if (o.get("ItemID").getAsString().equals(p.get("itemId"))) list.add(o);
            }
            return s.ok(list);
        });
        s.on("getBuildingCharacterList", p -> {
            JsonObject answer = s.ok(s.all("buildingCharacters"));
            answer.addProperty("flag", "1");
            return answer;
        });
    }
}
