/*
 * Shared string constants: two language codes and the key name LANGUAGE.
 */
package com.welretor.module.common.constants;

/**
 * <p>Description  : 通用变量定义.</p>
 */
public class Constants {

    public static final String LANGUAGE_ZH = "zh";//中文
    public static final String LANGUAGE_EN = "en";//英文

    public static final String SHARED_LANGUAGE = "LANGUAGE";
}
