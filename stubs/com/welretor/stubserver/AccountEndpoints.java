package com.welretor.stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the company's server: sign-in, checked against stubs/server/data/users.json;
 * verification codes (kept per user name in "verifycodes", never sent anywhere), registering,
 * setting a new password and completing the profile, all kept in the "users" collection.
 */
public class AccountEndpoints {

    private static final String[] USER_FIELDS = {"userId", "userNo", "userName", "email", "headImgUrl", "permission", "userTel", "nationCode"};
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.on("login", p -> {
            JsonObject user = user(s, "userName", p.get("userName"));
            if (user != null && user.get("password").getAsString().equals(p.get("password"))) {
                return s.ok(answer(user));
            }
            return s.fail("用户名或密码错误");
        });
        s.on("getVerifyCode", p -> {
            JsonObject code = new JsonObject();
            code.addProperty("guid", p.get("userName"));
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            s.put("verifycodes", code);
            return s.ok(null);
        });
        s.on("register", p -> {
            if (!codeMatches(s, p)) return s.fail("验证码错误");
            if (user(s, "userName", p.get("userName")) != null) return s.fail("用户名已存在");
            int n = s.all("users").size() + 1;
            JsonObject user = new JsonObject();
            user.addProperty("userName", p.get("userName"));
            user.addProperty("password", p.get("password"));
            user.addProperty("userId", String.format("U%04d", n));
            user.addProperty("userNo", String.format("S%04d", n));
            user.addProperty("email", "");
            user.addProperty("headImgUrl", "");
            user.addProperty("permission", "");
            user.addProperty("userTel", "cn");
            user.addProperty("nationCode", p.get("nationCode"));
            return s.ok(answer(s.put("users", user)));
        });
        s.on("findBackPassword", p -> {
            if (!codeMatches(s, p)) return s.fail("验证码错误");
            JsonObject user = user(s, "userName", p.get("userName"));
            if (user == null) return s.fail("用户不存在");
            user.addProperty("password", p.get("password"));
            return s.ok(null);
        });
        s.on("perfectInformation", p -> {
            JsonObject user = user(s, "userId", p.get("userId"));
            if (user == null) return s.fail("用户不存在");
            user.addProperty("realName", p.get("realName"));
            user.addProperty("email", p.get("email"));
            user.addProperty("company", p.get("company"));
            return s.ok(answer(user));
        });
    }

    private static JsonObject user(StubServer s, String field, String value) {
        for (JsonObject user : s.all("users")) {
            if (user.has(field) && user.get(field).getAsString().equals(value)) return user;
        }
        return null;
    }

    private static boolean codeMatches(StubServer s, Map<String, String> p) {
        JsonObject code = s.get("verifycodes", p.get("userName"));
        return code != null && code.get("code").getAsString().equals(p.get("code"));
    }

    private static JsonObject answer(JsonObject user) {
        JsonObject data = new JsonObject();
        for (String field : USER_FIELDS) data.add(field, user.get(field));
        return data;
    }
}
