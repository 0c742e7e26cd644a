/*
 * Side menu dialog that shows the signed-in user and a two-level list of app sections from
 * Constants.MENUS. initView fills the header from stored preferences and UserManager and builds
 * the adapter from initMenuData. Tapping a group row toggles it open or closed. Tapping a child
 * row that is not already the current page stores it under the "currentMenu" preference and
 * restarts MainActivity with that menu and its position. The "currentMenu" preference is shared
 * between the highlight drawn by the adapter and the click check, and initMenuData changes the
 * shared Constants.MENUS groups in place.
 */
package com.welretor.ecs.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.MainActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.LeftMenuAdapter;
import com.welretor.ecs.common.Constants;
import com.welretor.ecs.model.AppMenu;
import com.welretor.ecs.model.UserManager;
import com.welretor.ecs.util.SPUtils;

import java.util.ArrayList;

public class LeftMenuDialogFragment extends BaseDialogFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.menu_rv)
    RecyclerView menu_rv;
    @BindView(R.id.headimage_iv)
    ImageView headimage_iv;
    @BindView(R.id.realname_tv)
    TextView realname_tv;
    @BindView(R.id.email_tv)
    TextView email_tv;
    private LeftMenuAdapter menuAdapter;


    public static LeftMenuDialogFragment newInstance() {
        return new LeftMenuDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_left_menu;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setLeftMenu(true);
        setwScale(0.7f);
        sethScale(1f);
        initView();
    }

    private void initView() {
        // Falls back to "Administrator" when no user name has been stored.
        realname_tv.setText((String) SPUtils.get(mContext,"user_name","Administrator"));
        String headimgUrl = (String) SPUtils.get(mContext, "headimg_url", "");
        // The avatar is only loaded when a URL is stored; otherwise the layout's default image
        // stays, and on a failed load Glide shows R.drawable.icon.
        if(!TextUtils.isEmpty(headimgUrl)) {
            Glide.with(mContext).load(headimgUrl).error(R.drawable.icon).centerCrop().into(headimage_iv);
        }
        email_tv.setText(UserManager.getInstance().getUserEmail());

        menu_rv.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        String currentMenu = (String) SPUtils.get(mContext, "currentMenu", "");
        // currentMenu names the page home shows: Home, or the scheme page picked from this menu.
        menuAdapter = new LeftMenuAdapter(initMenuData(),currentMenu);
        menuAdapter.setOnItemClickListener(this);
        menu_rv.setAdapter(menuAdapter);
        // initMenuData marks every group collapsed, and this call then opens all groups when the
        // dialog is shown.
        menuAdapter.expandAll();
    }

    @Override
    public boolean isBottomShow() {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 0 rows are groups (AppMenu) and type 1 rows are entries (AppMenu.Menu), as the
        // casts below assume.
        switch (adapter.getItemViewType(position)){
            case 0:
                AppMenu groupMenu = (AppMenu) adapter.getItem(position);
                // The expanded flag is set by hand after each collapse or expand so the next tap
                // reads the state that is now shown.
                if(groupMenu.isExpanded()){
                    menuAdapter.collapse(position,false);
                    groupMenu.setExpanded(false);
                }else{
                    menuAdapter.expand(position,false);
                    groupMenu.setExpanded(true);
                }
                break;
            case 1:
                AppMenu.Menu childMenu = (AppMenu.Menu) adapter.getItem(position);
                String currentMenu = (String) SPUtils.get(mContext, "currentMenu", "");
                // Picking the page already shown does nothing, and the dialog stays open.
                if(!currentMenu.equals(childMenu.getName())) {
                    SPUtils.put(mContext,"currentMenu", childMenu.getName());
                    Intent intent = new Intent();
                    intent.setClass(mContext, MainActivity.class);
                    // With CLEAR_TOP, activities above an existing MainActivity in the task are
                    // removed, and the host is finished right after.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("menu", childMenu);
                    intent.putExtra("position",getMenuPosition(childMenu));
                    dismiss();
                    mContext.startActivity(intent);
                    ((Activity)mContext).finish();
                    // Only for entries that stay on MainActivity with no router URL is the
                    // transition animation overridden.
                    if (childMenu.getRouterUrl() == null && childMenu.getIntentClass().equals(MainActivity.class)) {
                        ((Activity)mContext).overridePendingTransition(-1,-1);
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.close_btn)
    public void close(){
        dismiss();
    }

    private ArrayList<MultiItemEntity> initMenuData() {
        ArrayList<MultiItemEntity> multiItemEntities = new ArrayList<>();
        for(int i=0;i<Constants.MENUS.size();i++) {
            AppMenu appMenu = Constants.MENUS.get(i);
            //添加首页
            if(appMenu.getSubMenus().size() == 4) {
                AppMenu.Menu home = new AppMenu.Menu("Home",R.drawable.ic_home_on, getString(R.string.nav_home), false, true, null, MainActivity.class, getString(R.string.about_company));
                appMenu.addSubItem(0,home);
                // Home goes into both lists: addSubItem supplies the adapter rows, and getSubMenus
                // is what getMenuPosition searches.
                appMenu.getSubMenus().add(0,home);
            }
            appMenu.setExpanded(false);
            multiItemEntities.add(appMenu);
        }
        return multiItemEntities;
    }

    /**
     * Returns the index of the first entry whose name matches, taking one off for the first group.
     * For example, a match at index 3 of the first group returns 2, the same index in any other
     * group returns 3, and a name found nowhere returns 0.
     */
    private int getMenuPosition(AppMenu.Menu menu){
        for(int i=0;i<Constants.MENUS.size();i++) {
            AppMenu appMenu = Constants.MENUS.get(i);
            for(int j=0; j<appMenu.getSubMenus().size(); j++){
                AppMenu.Menu tempMenu = (AppMenu.Menu) appMenu.getSubMenus().get(j);
                if(menu.getName().equals(tempMenu.getName())){
                    if(i == 0){
                        j-=1;
                    }
                    return j;
                }
            }
        }
        return 0;
    }
}
