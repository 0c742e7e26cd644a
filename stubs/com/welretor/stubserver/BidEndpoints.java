package com.welretor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the company's server: a salesman's bid (the saved one, or a new one on the project
 * of data/bidprojects.json), its save and submit; the option lists of the bid and quote selectors
 * (data/options.json) and the province/city/area lists (data/districts.json).
 */
public class BidEndpoints {

    static void register(StubServer s) {
        s.on("getBidDetail", p -> {
            for (JsonObject bid : s.all("bids")) {
                if (bid.get("UserNo").getAsString().equals(p.getOrDefault("userNo", ""))) return s.ok(bid);
            }
            JsonObject bid = s.all("bidprojects").iterator().next().deepCopy();
            bid.remove("Guid");
            bid.addProperty("UserNo", p.getOrDefault("userNo", ""));
            bid.addProperty("Status", "0");
            return s.ok(bid);
        });
        s.on("saveBid", p -> s.ok(s.put("bids", JsonParser.parseString(p.get("json")).getAsJsonObject())));
        s.on("submitBid", p -> {
            JsonObject bid = JsonParser.parseString(p.get("json")).getAsJsonObject();
            // a bid goes to approval only with its price and bond filled in
            for (String key : new String[]{"BidPrice", "TotalCost"}) {
                if (!bid.has(key) || bid.get(key).getAsString().isEmpty()) return s.fail("投标信息未填完整：" + key);
            }
            bid.addProperty("Status", "1");
            return s.ok(s.put("bids", bid));
        });
        s.on("getOptionList", p -> {
            JsonObject options = s.get("options", p.get("type"));
            return options == null ? s.fail("无此选项：" + p.get("type")) : s.ok(options.getAsJsonArray("Items"));
        });
        s.on("getDistrictList", p -> {
            JsonArray areas = new JsonArray();
            for (JsonObject d : s.all("districts")) {
                if (d.get("Parent").getAsString().equals(p.getOrDefault("parentCode", ""))) {
                    JsonObject area = new JsonObject();
                    area.add("Code", d.get("Guid"));
                    area.add("Name", d.get("Name"));
                    areas.add(area);
                }
            }
            JsonObject data = new JsonObject();
            data.add("AreaList", areas);
            return s.ok(data);
        });
    }
}
