/*
 * Fixes BaseVO's type argument to Gson's JsonElement and adds no members of its own.
 */
package com.welretor.gks.model.vo;

import com.google.gson.JsonElement;

public class JsonElementVO extends BaseVO<JsonElement> {
}
