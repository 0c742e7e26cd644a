package com.welretor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Stand-in for the company's server: contract reviews, price approvals and project records
 * (data/contractreviews.json, priceapprovals.json, recordapprovals.json). An approval (json: a
 * SubmitOption) is written into the item's Flows; a pass with a ToNodeName moves it on to that
 * node, a pass without one ends it passed (State 1), a refusal ends it refused (State 2).
 */
public class ApprovalEndpoints {

    static void register(StubServer s) {
        s.on("getContractReviewDetail", p -> {
            JsonObject review = find(s, "contractreviews", p.get("guid"));
            if (review == null) return s.fail("没有待评审的合同");
            // share of the flow done: the steps taken against those taken plus those left
            int done = review.getAsJsonArray("Flows").size();
            int left = review.get("State").getAsInt() != 0 ? 0 : review.get("NextNodeName").getAsString().isEmpty() ? 1 : 2;
            review.addProperty("Progress", done * 100 / (done + left));
            return s.ok(review);
        });
        s.on("submitContractReview", p -> approve(s, "contractreviews", p));
        s.on("getPriceApprovalDetail", p -> {
            JsonObject approval = find(s, "priceapprovals", p.get("guid"));
            return approval == null ? s.fail("没有待审批的报价") : s.ok(approval);
        });
        s.on("savePriceApproval", p -> {
            JsonObject approval = s.get("priceapprovals", p.get("guid"));
            if (approval == null) return s.fail("报价审批不存在");
            approval.addProperty("Price", p.get("price"));
            approval.addProperty("AgentCommissionRate", p.get("agentCommissionRate"));
            return s.ok(null);
        });
        s.on("submitPriceApproval", p -> approve(s, "priceapprovals", p));
        s.on("getRecordApprovalList", p -> {
            JsonArray data = new JsonArray();
            for (JsonObject record : s.all("recordapprovals")) {
                if (record.get("ProjectNo").getAsString().contains(p.getOrDefault("projectNo", ""))
                        && record.get("ProjectName").getAsString().contains(p.getOrDefault("projectName", ""))
                        && record.get("CustomerName").getAsString().contains(p.getOrDefault("customerName", ""))
                        && (!"true".equals(p.get("overdue")) || record.get("IsOverdue").getAsBoolean())) {
                    int repeats = -1;
                    for (JsonObject other : s.all("recordapprovals")) {
                        if (other.get("ProjectName").equals(record.get("ProjectName"))) repeats++;
                    }
                    record.addProperty("RepeatCount", repeats);
                    data.add(record);
                }
            }
            return s.ok(data);
        });
        s.on("closeRecordApproval", p -> {
            JsonObject record = s.get("recordapprovals", p.get("guid"));
            if (record == null) return s.fail("报备不存在");
            record.addProperty("Closed", true);
            return s.ok(null);
        });
        s.on("submitRecordApproval", p -> approve(s, "recordapprovals", p));
    }

    /** The item by guid, or without one the first pending item. */
    private static JsonObject find(StubServer s, String collection, String guid) {
        if (guid != null) return s.get(collection, guid);
        for (JsonObject item : s.all(collection)) {
            if (item.get("State").getAsInt() == 0) return item;
        }
        return null;
    }

    private static JsonObject approve(StubServer s, String collection, Map<String, String> p) {
        JsonObject item = s.get(collection, p.get("guid"));
        if (item == null) return s.fail("审批不存在");
        if (item.get("State").getAsInt() != 0) return s.fail("已审批");
        JsonObject option = JsonParser.parseString(p.get("json")).getAsJsonObject();
        int result = option.get("Result").getAsInt();
        JsonObject flow = new JsonObject();
        flow.addProperty("NodeName", item.get("CurrentNode").getAsString());
        flow.addProperty("Result", result);
        flow.addProperty("Opinion", p.getOrDefault("opinion", ""));
        flow.addProperty("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        item.getAsJsonArray("Flows").add(flow);
        String to = option.has("ToNodeName") ? option.get("ToNodeName").getAsString() : "";
        if (result == 1 && !to.isEmpty()) {
            item.addProperty("CurrentNode", to);
            item.addProperty("NextNodeName", "");
        } else {
            item.addProperty("State", result == 1 ? 1 : 2);
        }
        return s.ok(null);
    }
}
