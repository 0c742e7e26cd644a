package com.welretor.gks.common;

/**
 * The gks code's name for the app's one preference store (com.welretor.ecs.util.SPUtils).
 */
public class SPUtils extends com.welretor.ecs.util.SPUtils {
}
