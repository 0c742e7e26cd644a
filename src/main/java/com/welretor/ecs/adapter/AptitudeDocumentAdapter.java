/*
 * Each bind reads the app language and the download flag afresh, so a rebind after the activity
 * stores the flag switches the icon. The flag lives in the preferences under FILE_FLAG plus the
 * document's guid and defaults to false.
 */
package com.welretor.ecs.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;
import com.welretor.ecs.model.AptitudeDocument;
import com.welretor.ecs.ui.tool.aptitudedocument.AptitudeDocumentActivity;
import com.welretor.ecs.util.AppUtil;
import com.welretor.ecs.util.SPUtils;

import java.util.List;

/**
 * Rows of the qualification documents: the title in the app language and the download icon,
 * marked once this device has downloaded the file.
 */
public class AptitudeDocumentAdapter extends BaseQuickAdapter<AptitudeDocument, BaseViewHolder> {

    public AptitudeDocumentAdapter(int layoutResId, @Nullable List<AptitudeDocument> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AptitudeDocument item) {
        // Only a language code equal to en, ignoring case, shows the English title; every other
        // language shows getTitle.
        helper.setText(R.id.title_tv, "en".equalsIgnoreCase(AppUtil.getAppLanguage()) ? item.getEnglishTitle() : item.getTitle());
        // setGone's flag means visible: the icon shows only when the document has a file.
        helper.setGone(R.id.file_download_iv, item.getExistFile());
        boolean downloaded = (boolean) SPUtils.get(mContext, AptitudeDocumentActivity.FILE_FLAG + item.getGuid(), false);
        helper.setImageResource(R.id.file_download_iv, downloaded ? R.drawable.file_downloaded : R.drawable.file_download);
        // The activity downloads on any child click, so the icon is the only child registered.
        helper.addOnClickListener(R.id.file_download_iv);
    }
}
