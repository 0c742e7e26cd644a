package com.welretor.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;

/**
 * Stand-in for the company's server: receipts from other accounts (data/accountpayments.json).
 * The open one is the first with money left; saving allots part of it to a contract.
 */
public class PaymentEndpoints {

    static void register(StubServer s) {
        s.on("getAccountPaymentOther", p -> {
            for (JsonObject payment : s.all("accountpayments")) {
                if (money(payment, "RestMoney").signum() > 0) return s.ok(payment);
            }
            return s.ok(null);
        });
        s.on("saveAccountPaymentOther", p -> {
            JsonObject sent = JsonParser.parseString(p.get("json")).getAsJsonObject();
            JsonObject payment = s.get("accountpayments", sent.get("Guid").getAsString());
            BigDecimal allot = money(sent, "Allot");
            BigDecimal rest = money(payment, "RestMoney");
            if (allot.signum() <= 0 || allot.compareTo(rest) > 0) return s.fail("分配金额须大于0且不超过剩余金额 " + rest);
            for (String key : new String[]{"InvoiceAttribution", "PaymentRemark", "InfoSupporter", "InvoiceUnit", "ContractNo", "ProjectName", "ArchivesNo"}) {
                payment.add(key, sent.get(key));
            }
            payment.addProperty("RestMoney", rest.subtract(allot).toPlainString());
            payment.addProperty("AllotTotalMoney", money(payment, "AllotTotalMoney").add(allot).toPlainString());
            payment.addProperty("ToReceiveMoney", money(payment, "ToReceiveMoney").subtract(allot).toPlainString());
            return s.ok(null);
        });
    }

    private static BigDecimal money(JsonObject o, String key) {
        String v = o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
        return new BigDecimal(v.isEmpty() ? "0" : v);
    }
}
