package com.welretor.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the company's passenger flow engine: savePassengerFlowAnalysis keeps the analysis
 * (json = FlowAnalysis) and answers speed, load and elevator count derived from its floors and
 * population (one elevator per 150 people over all floors).
 */
public class FlowEndpoints {

    static void register(StubServer s) {
        s.on("savePassengerFlowAnalysis", p -> {
            JsonObject analysis = JsonParser.parseString(p.get("json")).getAsJsonObject();
            int floor = Integer.parseInt(analysis.get("Floor").getAsString());
            int people = Integer.parseInt(analysis.get("Population").getAsString()) * floor;
            Map<String, String> data = new HashMap<>();
            data.put("VAL_RATED_SPEED", floor <= 6 ? "1.0" : floor <= 12 ? "1.75" : floor <= 24 ? "2.5" : "4.0");
            data.put("WGT_RATED_LOAD_Q", people > 300 ? "1350" : "1000");
            data.put("ELEVATORNO", String.valueOf(Math.max(1, (people + 149) / 150)));
            for (Map.Entry<String, String> e : data.entrySet()) analysis.addProperty(e.getKey(), e.getValue());
            s.put("flowanalyses", analysis);
            return s.ok(data);
        });
    }
}
