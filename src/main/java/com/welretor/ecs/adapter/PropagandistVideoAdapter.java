package com.welretor.ecs.adapter;

import android.support.annotation.Nullable;
import android.util.TypedValue;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.R;
import com.welretor.ecs.model.CompanyEntity;

import java.util.List;

/**
 * Binds each entry to a list video player.
 */
public class PropagandistVideoAdapter extends BaseQuickAdapter<CompanyEntity.ResultInfoBean, BaseViewHolder> {
    public PropagandistVideoAdapter(int layoutResId, @Nullable List<CompanyEntity.ResultInfoBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CompanyEntity.ResultInfoBean item) {
            JZVideoPlayerStandard player = helper.getView(R.id.player_list_video);
            player.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Only the first file is played, and its cover becomes the thumbnail. An entry with no
            // files shows its title with no video and no thumbnail, whatever the row showed before.
            if(item.getFileInfoList().size()>0) {
                player.setUp(item.getFileInfoList().get(0).getPath(), JZVideoPlayer.SCREEN_WINDOW_LIST, item.getTitle());
                Glide.with(mContext).load(item.getFileInfoList().get(0).getCoverPath()).into(player.thumbImageView);
            } else {
                player.setUp(null, JZVideoPlayer.SCREEN_WINDOW_LIST, item.getTitle());
                Glide.clear(player.thumbImageView);
            }
    }
}
