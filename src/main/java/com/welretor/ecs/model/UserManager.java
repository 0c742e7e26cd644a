/*
 * Writes the sign-in answer into the preference store one key at a time and reads single values
 * back, each with a fixed default. All access goes through the single INSTANCE. The stored keys
 * differ from the server's map keys, so userId is written as user_id.
 */
package com.welretor.ecs.model;

import com.welretor.ecs.App;
import com.welretor.ecs.util.SPUtils;

import java.util.Arrays;
import java.util.Map;

/**
 * The signed-in user, kept in the preference store. It reads through the application context, so
 * it works before any screen is created.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the user the server answered to a sign-in.
     */
    public void save(Map<String, String> user) {
        put("user_id", user.get("userId"));
        put("user_no", user.get("userNo"));
        put("user_name", user.get("userName"));
        put("email", user.get("email"));
        put("headimg_url", user.get("headImgUrl"));
        put("permission", user.get("permission"));
        put("user_tel", user.get("userTel"));
        put("nation_code", user.get("nationCode"));
    }

    public String getUserId() {
        return get("user_id", "");
    }

    public String getUserNo() {
        return get("user_no", "");
    }

    public String getUserEmail() {
        return get("email", "");
    }

    public String getUserTel() {
        return get("user_tel", "cn");
    }

    public String getNationCode() {
        return get("nation_code", "");
    }

    /**
     * True when the comma-separated "permission" list holds this key.
     */
    public boolean hasPermission(String permission) {
        // The list is split on commas without trimming, so "a, b" holds " b" but not "b". With
        // nothing stored, splitting "" gives one empty entry, so only "" matches.
        return Arrays.asList(get("permission", "").split(",")).contains(permission);
    }

    private void put(String key, String value) {
        // A null server value, including a key the map lacks, is written as an empty string rather
        // than skipped.
        SPUtils.put(App.getContext(), key, value == null ? "" : value);
    }

    private String get(String key, String defaultValue) {
        return SPUtils.get(App.getContext(), key, defaultValue).toString();
    }
}
