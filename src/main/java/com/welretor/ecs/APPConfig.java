package com.welretor.ecs;

/**
 * App-wide settings: the server address and the list page size.
 */
public class APPConfig {

    //服务器接口地址
    public static final String BASE_URL = "http://app-server.example:32603/mobileapi/mobile/";

    //分页每页条数
    public static int PAGE_SIZE = 10;
}
