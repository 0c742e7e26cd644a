package com.welretor.stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in for the company's server: sign-in, checked against stubs/server/data/users.json.
 */
public class AccountEndpoints {

    private static final String[] USER_FIELDS = {"userId", "userNo", "userName", "email", "headImgUrl", "permission", "userTel", "nationCode"};

    static void register(StubServer s) {
        s.on("login", p -> {
            for (JsonObject user : s.all("users")) {
                if (user.get("userName").getAsString().equals(p.get("userName"))
                        && user.get("password").getAsString().equals(p.get("password"))) {
                    JsonObject data = new JsonObject();
                    for (String field : USER_FIELDS) data.add(field, user.get(field));
                    return s.ok(data);
                }
            }
            return s.fail("用户名或密码错误");
        });
    }
}
