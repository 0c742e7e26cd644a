/*
 * Shows PayNode rows in a SmartTable whose first column is a row checkbox, and keeps a select-all
 * checkbox in that column's header in step with the rows. A row click flips one node and
 * recomputes isAllSelect. A header click flips isAllSelect and marks every node through selectAll
 * or clearAll. Both listeners then call notifyDataChanged, so the two image formats read the new
 * state on redraw. The listeners, the draw formats and the helper methods all share nodeList and
 * isAllSelect.
 */
package com.welretor.ecs.ui;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.Column;
import com.bin.david.form.data.ColumnInfo;
import com.bin.david.form.data.format.draw.ImageResDrawFormat;
import com.bin.david.form.data.format.title.TitleImageDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnClickListener;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.PayNode;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportActivity;

public class TestActivity extends BaseActivity implements ISupportActivity{

    @BindView(R.id.table)
    SmartTable smartTable;

    private boolean isAllSelect = false;
    /**
     * This is the same list handed to TableData, so nodes changed in place show up on the next
     * redraw. Row positions from the click listener index into it.
     */
    private List<PayNode> nodeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.aa_test;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A single sample row. With one row, checking it also makes selectAllIsCheck true, so the
        // header box turns on too.
        PayNode node = new PayNode();
        node.setCheck(false);
        node.setItem("00002");
        node.setElevatorNo("L2");
        node.setWBS("0/0000000-000-000L");
        node.setContractMoney("158696");
        node.setReceiveMoney("633333");
        node.setReceivePercent("5");
        node.setRealMoney("2000");
        nodeList.add(node);

        //设置全局默认字体大小为12sp
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(this,12));

        // 15dp in pixels, used as both the width and the height of the row checkbox images and of
        // the header image.
        int size = DensityUtils.dp2px(this, 15);
        //为复选列添加Drawable
        final Column<Boolean> checkColumn = new Column<>("", "isCheck", new ImageResDrawFormat<Boolean>(size, size) {
            @Override
            protected Context getContext() {
                return TestActivity.this;
            }

            //根据当前值返回图片的drawable id:这里用复选框来演示
            @Override
            protected int getResourceID(Boolean isCheck, String value, int position) {
                return isCheck ? R.drawable.match_check : R.drawable.match;
            }
        });
        //为复选列设置"列点击监听"
        checkColumn.setOnColumnItemClickListener(new OnColumnItemClickListener<Boolean>() {
            @Override
            public void onClick(Column<Boolean> column, String value, Boolean checked, int position) {
                // checked is the value currently drawn, so negating it toggles the row. Example:
                // clicking an unchecked row stores true.
                nodeList.get(position).setCheck(!checked);
                // Recounted after every row toggle. Clearing any row turns the header box off, and
                // checking the last unchecked row turns it on.
                isAllSelect = selectAllIsCheck();
                smartTable.notifyDataChanged();
            }
        });

        //构建列数据
        Column<String> Item = new Column<>("itemNo", "Item");
        Column<String> ElevatorNo = new Column<>("梯号", "ElevatorNo");
        // Only the elevator column is marked fixed; the other columns keep the default.
        ElevatorNo.setFixed(true);
        Column<String> WBS = new Column<>("WBS", "WBS");
        Column<String> ContractMoney = new Column<>("单台合同价", "ContractMoney");
        Column<String> ReceiveMoney = new Column<>("计划收款金额", "ReceiveMoney");
        Column<String> ReceivePercent = new Column<>("计划收款比例", "ReceivePercent");
        Column<String> RealMoney = new Column<>("分配金额", "RealMoney");

        //构建表格数据 第一个参数为表格标题
        TableData<PayNode> tableData = new TableData<>("", nodeList, checkColumn, Item, ElevatorNo, WBS, ContractMoney,ReceiveMoney, ReceivePercent,RealMoney);
        tableData.setShowCount(false);
        //设置列标题样式
        tableData.setTitleDrawFormat(new TitleImageDrawFormat(size, size, 2, 0) {
            @Override
            protected Context getContext() {
                return TestActivity.this;
            }

            //只有 checkColumn 这个复选列的标题显示全选复选框
            @Override
            protected int getResourceID(Column column) {
                // Only checkColumn is matched, by reference. Every other column and any parent column
                // returns 0, so they get no header image.
                return column.isParent() || column != checkColumn ? 0 : (isAllSelect ? R.drawable.match_check : R.drawable.match);
            }
        });

        //表头高度
        int columnHeight = DensityUtils.dp2px(this, 20);

        //点击复选列的标题时全选或全不选
        smartTable.setOnColumnClickListener(new OnColumnClickListener() {
            @Override
            public void onClick(ColumnInfo columnInfo) {
                // The column is matched by reference, so it has to be the same checkColumn instance
                // that was passed to TableData.
                if (!columnInfo.column.isParent() && columnInfo.column == checkColumn) {
                    // This branches on the stored flag rather than recounting. If every row was
                    // checked by hand, the row listener has already set the flag to true, so this
                    // click clears all rows.
                    if (!isAllSelect) {
                        isAllSelect = true;
                        selectAll();
                    } else {
                        isAllSelect = false;
                        clearAll();
                    }
                    //重绘表格
                    smartTable.notifyDataChanged();
                }
            }
        });

        //设置表格样式
        smartTable.getConfig()
                .setColumnTitleBackgroundColor(getResources().getColor(R.color.color_background_all_gray))
                //设置每行（包括表头）上下内边距像素
                .setVerticalPadding(columnHeight)
                //设置每列标题上下内边距像素
                .setColumnTitleVerticalPadding(columnHeight)
                //是否显示Y轴序列
                .setShowYSequence(false)
                //是否显示X轴序列
                .setShowXSequence(false)
                //是否显示表格标题
                .setShowTableTitle(true)
                //设置表格标题栏文本的样式
                .setColumnTitleStyle(new FontStyle(getActivity(), 13, getResources().getColor(R.color.default_text_black_color)))
                //设置表格内容文本的样式
                .setContentStyle(new FontStyle(getActivity(), 13, getResources().getColor(R.color.default_text_black_color)));

        // The data is attached only after the formats, listeners and config above are set up.
        smartTable.setTableData(tableData);
    }

    //全选
    public void selectAll(){
        // This only changes the model. The caller must set isAllSelect and call notifyDataChanged
        // itself.
        for(PayNode node: nodeList){
            node.setCheck(true);
        }
    }

    //全不选
    public void clearAll(){
        // Like selectAll, this leaves the flag update and the redraw to the caller.
        for(PayNode node: nodeList){
            node.setCheck(false);
        }
    }

    //若列表数据集合中每个选项都选中了就返回true
    public boolean selectAllIsCheck(){
        // An empty list skips the loop and returns true. With the one sample row, the result
        // equals that row's check state.
        for(PayNode node: nodeList){
            if(!node.isCheck()){
                return false;
            }
        }
        return true;
    }

}
