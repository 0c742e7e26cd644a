/*
 * onCreate sets instance before anything else, so getContext already returns the application to
 * code reached from the later setup steps, and returns null only before onCreate has run. The
 * LocationService and the menu list are built once per process here.
 */
package com.welretor.ecs;

import android.app.Application;
import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;
import com.welretor.ecs.common.Constants;
import com.welretor.ecs.service.LocationService;

/**
 * The application: sets up the downloader, the location service and the left menu, and lends its
 * context to the static utilities.
 */
public class App extends Application {
    private static App instance;
    public LocationService locationService;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FileDownloader.setup(this);
        locationService = new LocationService(getApplicationContext());
        Constants.initMenus(this);
    }
}
