package com.welretor.module.common.utils;

/**
 * The common module's name for the app's one preference store (com.welretor.ecs.util.SPUtils).
 */
public class SPUtils extends com.welretor.ecs.util.SPUtils {
}
