package com.welretor.stubserver;

import com.google.gson.JsonParser;

/**
 * Stand-in for the company's server: the customer list (stubs/server/data/customers.json), edit
 * and delete.
 */
public class CustomerEndpoints {

    static void register(StubServer s) {
        s.on("getCustomerList", p -> s.ok(s.all("customers")));
        s.on("saveCustomer", p -> {
            s.put("customers", JsonParser.parseString(p.get("json")).getAsJsonObject());
            return s.ok(null);
        });
        s.on("deleteCustomer", p ->
                s.remove("customers", p.get("guid")) ? s.ok(null) : s.fail("客户不存在"));
    }
}
