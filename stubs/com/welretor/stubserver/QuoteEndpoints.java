package com.welretor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Stand-in for the company's server: a salesman's quote (data/quotes.json), its products
 * (data/quoteproducts.json, each with the unit prices of its 16 price items: 8 equipment, 8
 * installation), the price list computed from them and the payment nodes of a payment type
 * (data/paymentnodes.json).
 */
public class QuoteEndpoints {

    static void register(StubServer s) {
        s.on("getQuoteDetail", p -> {
            for (JsonObject quote : s.all("quotes")) {
                if (quote.get("UserNo").getAsString().equals(p.getOrDefault("userNo", ""))) return s.ok(quote);
            }
            return s.ok(s.all("quotes").iterator().next());
        });
        s.on("saveQuote", p -> s.ok(merge(s, "quotes", p.get("json"))));
        s.on("submitQuote", p -> {
            JsonObject quote = s.get("quotes", p.get("guid"));
            if (products(s, p.get("guid")).size() == 0) return s.fail("报价没有产品");
            quote.addProperty("Status", "1");
            return s.ok(quote);
        });
        s.on("getQuoteProducts", p -> s.ok(products(s, p.get("quoteGuid"))));
        s.on("saveQuoteProduct", p -> s.ok(plain(merge(s, "quoteproducts", p.get("json")))));
        s.on("getPriceList", p -> s.ok(priceList(s, p.get("quoteGuid"))));
        s.on("saveQuotePrice", p -> {
            JsonObject counts = JsonParser.parseString(p.get("json")).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : counts.entrySet()) {
                s.get("quoteproducts", e.getKey()).add("Count", e.getValue());
            }
            return s.ok(priceList(s, p.get("quoteGuid")));
        });
        s.on("getPaymentNodes", p -> {
            JsonObject nodes = s.get("paymentnodes", p.get("payType"));
            if (nodes == null) return s.fail("无此付款方式：" + p.get("payType"));
            JsonObject data = new JsonObject();
            data.add("Eq", nodes.get("Eq"));
            data.add("Inst", nodes.get("Inst"));
            return s.ok(data);
        });
    }

    /** Stores the posted record over the stored one of its Guid, keeping what it does not name. */
    private static JsonObject merge(StubServer s, String collection, String json) {
        JsonObject record = JsonParser.parseString(json).getAsJsonObject();
        JsonObject stored = record.has("Guid") ? s.get(collection, record.get("Guid").getAsString()) : null;
        if (stored == null) return s.put(collection, record);
        for (Map.Entry<String, JsonElement> e : record.entrySet()) stored.add(e.getKey(), e.getValue());
        return stored;
    }

    /** The record without its arrays: the app reads products as flat string maps. */
    private static JsonObject plain(JsonObject record) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (e.getValue().isJsonPrimitive()) copy.add(e.getKey(), e.getValue());
        }
        return copy;
    }

    private static JsonArray products(StubServer s, String quoteGuid) {
        JsonArray list = new JsonArray();
        for (JsonObject product : s.all("quoteproducts")) {
            if (product.get("QuoteGuid").getAsString().equals(quoteGuid)) list.add(plain(product));
        }
        return list;
    }

    /** Rows per product: item i costs UnitPrices[i] x Count; totals per item and per half. */
    private static JsonObject priceList(StubServer s, String quoteGuid) {
        BigDecimal[] itemTotals = new BigDecimal[16];
        for (int i = 0; i < 16; i++) itemTotals[i] = BigDecimal.ZERO;
        BigDecimal equiTotal = BigDecimal.ZERO, instTotal = BigDecimal.ZERO;
        JsonArray rows = new JsonArray();
        for (JsonElement e : products(s, quoteGuid)) {
            JsonObject product = s.get("quoteproducts", e.getAsJsonObject().get("Guid").getAsString());
            BigDecimal count = new BigDecimal(product.get("Count").getAsString());
            JsonArray units = product.getAsJsonArray("UnitPrices");
            BigDecimal equi = BigDecimal.ZERO, inst = BigDecimal.ZERO;
            for (int i = 0; i < 16; i++) {
                BigDecimal price = units.get(i).getAsBigDecimal().multiply(count);
                itemTotals[i] = itemTotals[i].add(price);
                if (i < 8) equi = equi.add(price); else inst = inst.add(price);
            }
            JsonObject row = new JsonObject();
            row.add("Guid", product.get("Guid"));
            row.add("Name", product.get("Name"));
            row.addProperty("Count", count.toPlainString());
            row.addProperty("EquiPrice", equi.toPlainString());
            row.addProperty("InstPrice", inst.toPlainString());
            rows.add(row);
            equiTotal = equiTotal.add(equi);
            instTotal = instTotal.add(inst);
        }
        JsonObject data = new JsonObject();
        data.add("Rows", rows);
        data.addProperty("EquiTotal", equiTotal.toPlainString());
        data.addProperty("InstTotal", instTotal.toPlainString());
        JsonArray itemTotalList = new JsonArray();
        for (BigDecimal total : itemTotals) itemTotalList.add(total.toPlainString());
        data.add("Counts", itemTotalList);
        return data;
    }
}
