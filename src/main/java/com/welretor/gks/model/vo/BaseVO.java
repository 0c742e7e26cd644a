package com.welretor.gks.model.vo;

/**
 * Base of the value objects that wrap a payload of type T (JsonElementVO: a raw JsonElement).
 */
public class BaseVO<T> {
}
