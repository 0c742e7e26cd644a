/*
 * Renders a two-level list of scheme titles, with dimension rows as level 0 and parameter rows as
 * level 1, each with its own layout. A parameter row shows its name in the language given to the
 * constructor and a corner marker when it has a description.
 */
package com.welretor.ecs.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Programme;

import java.util.List;

public class SchemeTitleExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_LEVEL_1 = 1;

    private static final String TAG = SchemeTitleExpandableAdapter.class.getSimpleName();
    private String language = "zh";

    public SchemeTitleExpandableAdapter(List<MultiItemEntity> data, String language) {
        super(data);
        // Each view type must be registered with its layout before rows can be created.
        addItemType(TYPE_LEVEL_0, R.layout.item_scheme_title_dimension);
        addItemType(TYPE_LEVEL_1, R.layout.item_scheme_title_params);
        this.language = language;
    }

    @Override
    protected void convert(BaseViewHolder holder,final MultiItemEntity item) {
        switch (holder.getItemViewType()) {

            case TYPE_LEVEL_0:
                // Items of view type 0 must be DimensionsBean objects, or this cast throws.
                Programme.DimensionsBean parent = (Programme.DimensionsBean) item;
                holder.setText(R.id.title,parent.getName());
                break;
            case TYPE_LEVEL_1:
                Programme.DimensionsBean.ParamsBean paramsBean = (Programme.DimensionsBean.ParamsBean) item;
                // The language passed to the constructor replaces the default "zh".
                holder.setText(R.id.title,paramsBean.getName(language));
                if (paramsBean.isHasDescription()) {
                    holder.setImageResource(R.id.tip_iv, R.drawable.upper_right_corner);
                }else {
                    // Resource 0 clears the marker so a reused row does not keep the icon from an
                    // earlier item.
                    holder.setImageResource(R.id.tip_iv, 0);
                }
                break;
        }
    }

}
