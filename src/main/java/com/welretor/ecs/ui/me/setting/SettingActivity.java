/*
 * Handles two settings: the language code kept in the shared preference store under
 * SHARED_LANGUAGE, and the bytes under getCacheDir(), which a recursive walk measures and a
 * recursive delete empties. initView and clearCacheAction both measure the cache again, so the
 * size shown always comes from the disk after the last delete rather than from a running total.
 */
package com.welretor.ecs.ui.me.setting;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.format.Formatter;
import android.widget.TextView;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.util.SPUtils;
import com.welretor.module.common.constants.Constants;

import java.io.File;

/**
 * Settings: the app's language (switches between Chinese and English in the store) and the size
 * of the cache, which clear_layout empties.
 */
public class SettingActivity extends BaseActivity {
    Toolbar toolbar;
    TextView language_tv;
    TextView cache_size_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.setting));
        showLanguage();
        cache_size_tv.setText(Formatter.formatFileSize(mContext, size(getCacheDir())));
    }

    void languageAction() {
        // Only LANGUAGE_ZH flips to LANGUAGE_EN; any other stored value, an unknown one included,
        // flips to LANGUAGE_ZH.
        language = Constants.LANGUAGE_ZH.equals(language) ? Constants.LANGUAGE_EN : Constants.LANGUAGE_ZH;
        SPUtils.put(mContext, Constants.SHARED_LANGUAGE, language);
        showLanguage();
    }

    void clearCacheAction() {
        delete(getCacheDir());
        cache_size_tv.setText(Formatter.formatFileSize(mContext, size(getCacheDir())));
    }

    private void showLanguage() {
        // Only LANGUAGE_EN shows language_en; every other value shows as language_zh.
        language_tv.setText(Constants.LANGUAGE_EN.equals(language) ? R.string.language_en : R.string.language_zh);
    }

    private static long size(File file) {
        // listFiles gives null for a plain file and for a folder it cannot list, so those fall
        // back to file.length(). A folder counts its whole tree: a 3 KB file plus a subfolder
        // holding a 2 KB file gives 5 KB.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    /** Deletes what the folder holds, keeping the folder. */
    private static void delete(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // A child is emptied before child.delete() because File.delete refuses a folder
                // that still has entries. A failed delete is ignored and simply shows up in the
                // size read afterwards.
                delete(child);
                child.delete();
            }
        }
    }
}
