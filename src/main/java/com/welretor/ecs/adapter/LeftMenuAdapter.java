/*
 * Headers and items share one flat list. addItemType maps each view type to its layout, and
 * convert casts the entry by that type. The current item is matched by name against the string
 * given at construction.
 */
package com.welretor.ecs.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.AppMenu;

import java.util.ArrayList;

/**
 * The left menu's rows: a group header (type 0) and an item (type 1) with its icon, the current
 * item highlighted.
 */
public class LeftMenuAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private String currentMenu;

    public LeftMenuAdapter(ArrayList<MultiItemEntity> data, String currentMenu) {
        super(data);
        this.currentMenu = currentMenu;
        // 0 and 1 must be the item types that the AppMenu and AppMenu.Menu entries report, or the
        // casts in convert fail.
        addItemType(0, R.layout.item_left_menu_group);
        addItemType(1, R.layout.item_left_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.group_tv, ((AppMenu) item).getName());
                break;
            case 1:
                AppMenu.Menu menu = (AppMenu.Menu) item;
                helper.setImageResource(R.id.icon_iv, menu.getIcon());
                helper.setText(R.id.name_tv, menu.getName());
                // A null currentMenu highlights nothing, because equals is false for null.
                helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext,
                        menu.getName().equals(currentMenu) ? R.color.main : R.color.default_text_black_color));
                break;
            // Rows of other types are left as inflated.
            default:
                break;
        }
    }
}
