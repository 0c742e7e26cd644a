package com.welretor.module.common.base;

import android.content.Context;
import android.support.annotation.Keep;

/**
 * 生命周期接口
 */
@Keep
public interface IApplicationDelegate {

    /**
     * 在Application onCreate生命周期回调
     */
    void onCreate(Context context);

    /**
     * 在Application onTerminate生命周期回调
     */
    void onTerminate();

    /**
     * 在Application onTrimMemory回调
     * This happens when the runtime system determines that the current process should not be killed because it is one of the important ones the user interacts with,
     * but it is also low on memory and may not be able to keep all of its processes alive.
     */
    void onTrimMemory(int level);

    /**
     * 在Application onLowMemory回调
     * This is executed when it is shown that the current device runs out of memory,
     * the running background application processes should be killed
     */
    void onLowMemory();
}
