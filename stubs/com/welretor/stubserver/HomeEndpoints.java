package com.welretor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for the company's server: the home page's company videos, from
 * stubs/server/data/company.json.
 */
public class HomeEndpoints {

    static void register(StubServer s) {
        s.on("getCompanyInfo", p -> {
            JsonArray videos = new JsonArray();
            for (JsonObject video : s.all("company")) videos.add(video);
            JsonObject data = new JsonObject();
            data.add("resultInfo", videos);
            return s.ok(data);
        });
    }
}
