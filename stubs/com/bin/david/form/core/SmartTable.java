// Stand-in for SmartTable's table view, com.bin.david.form.core.SmartTable (no registry serves that library).
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.Column;
import com.bin.david.form.data.ColumnInfo;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.title.ITitleDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnClickListener;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.util.List;

/**
 * A plain table view. From the top: the table title (when the config shows it), the column title
 * row, then one row per item of the table data, read by each column's field name. Columns are as
 * wide as their widest cell plus 10 px on each side; rows as tall as their content plus the
 * config's vertical padding above and below. A tap on a column title goes to the
 * OnColumnClickListener, a tap on a cell to its column's OnColumnItemClickListener.
 */
public class SmartTable<T> extends View {

    private static final int HORIZONTAL_PADDING = 10;

    private final TableConfig config = new TableConfig();
    private TableData<T> tableData;
    private OnColumnClickListener onColumnClickListener;

    // Layout of the current data, rebuilt by layoutTable().
    private int[] columnX;
    private int titleBottom;
    private int headerBottom;
    private int[] rowBottom;
    private Object[][] values;

    private final Paint gridPaint = new Paint();

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        notifyDataChanged();
    }

    /** Re-reads the rows and redraws. */
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void setOnColumnClickListener(OnColumnClickListener listener) {
        this.onColumnClickListener = listener;
    }

    private Paint contentPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        config.getContentStyle().fillPaint(paint);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private Paint titlePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        config.getColumnTitleStyle().fillPaint(paint);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static int textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    @SuppressWarnings("unchecked")
    private void layoutTable() {
        List<Column> columns = tableData.getColumns();
        List<T> rows = tableData.getT();
        ITitleDrawFormat titleFormat = tableData.getTitleDrawFormat();
        Paint contentPaint = contentPaint();
        Paint titlePaint = titlePaint();
        int contentTextHeight = textHeight(contentPaint);

        values = new Object[rows.size()][columns.size()];
        columnX = new int[columns.size() + 1];
        int[] rowHeight = new int[rows.size()];
        int headerHeight = textHeight(titlePaint);
        for (int c = 0; c < columns.size(); c++) {
            Column column = columns.get(c);
            IDrawFormat format = column.getDrawFormat();
            int width;
            if (titleFormat != null) {
                width = titleFormat.measureWidth(column, config);
                headerHeight = Math.max(headerHeight, titleFormat.measureHeight(column, config));
            } else {
                width = (int) Math.ceil(titlePaint.measureText(column.getColumnName()));
            }
            for (int r = 0; r < rows.size(); r++) {
                Object value = column.getValue(rows.get(r));
                values[r][c] = value;
                int cellHeight = contentTextHeight;
                if (format != null) {
                    width = Math.max(width, format.measureWidth(value, text(value), r, config));
                    cellHeight = format.measureHeight(value, text(value), r, config);
                } else {
                    width = Math.max(width, (int) Math.ceil(contentPaint.measureText(text(value))));
                }
                rowHeight[r] = Math.max(rowHeight[r], Math.max(cellHeight, contentTextHeight));
            }
            columnX[c + 1] = columnX[c] + width + 2 * HORIZONTAL_PADDING;
        }
        titleBottom = config.isShowTableTitle() ? contentTextHeight + 2 * config.getVerticalPadding() : 0;
        headerBottom = titleBottom + headerHeight + 2 * config.getColumnTitleVerticalPadding();
        rowBottom = new int[rows.size()];
        int y = headerBottom;
        for (int r = 0; r < rows.size(); r++) {
            y += rowHeight[r] + 2 * config.getVerticalPadding();
            rowBottom[r] = y;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (tableData != null) {
            layoutTable();
            width = columnX[columnX.length - 1];
            height = rowBottom.length > 0 ? rowBottom[rowBottom.length - 1] : headerBottom;
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onDraw(Canvas canvas) {
        if (tableData == null) {
            return;
        }
        // Unlike the SmartTable library's view, which can scroll and zoom across a table larger
        // than itself, this stub always draws from the view's top-left corner with no scroll or
        // zoom offset, so anything beyond the view's bounds is cut off.
        layoutTable();
        List<Column> columns = tableData.getColumns();
        ITitleDrawFormat titleFormat = tableData.getTitleDrawFormat();
        Paint contentPaint = contentPaint();
        Paint titlePaint = titlePaint();
        int right = columnX[columnX.length - 1];
        int bottom = rowBottom.length > 0 ? rowBottom[rowBottom.length - 1] : headerBottom;

        if (titleBottom > 0) {
            drawCenteredText(canvas, tableData.getTableName(), new Rect(0, 0, right, titleBottom), contentPaint);
        }
        if (config.getColumnTitleBackgroundColor() != 0) {
            Paint background = new Paint();
            background.setColor(config.getColumnTitleBackgroundColor());
            canvas.drawRect(0, titleBottom, right, headerBottom, background);
        }
        for (int c = 0; c < columns.size(); c++) {
            Column column = columns.get(c);
            Rect rect = new Rect(columnX[c], titleBottom, columnX[c + 1], headerBottom);
            if (titleFormat != null) {
                titleFormat.draw(canvas, column, rect, config);
            } else {
                drawCenteredText(canvas, column.getColumnName(), rect, titlePaint);
            }
            IDrawFormat format = column.getDrawFormat();
            int top = headerBottom;
            for (int r = 0; r < rowBottom.length; r++) {
                Rect cell = new Rect(columnX[c], top, columnX[c + 1], rowBottom[r]);
                Object value = values[r][c];
                if (format != null) {
                    format.draw(canvas, cell, value, text(value), r, config);
                } else {
                    drawCenteredText(canvas, text(value), cell, contentPaint);
                }
                top = rowBottom[r];
            }
        }
        // Grid: a line under the table title, under the column titles and under each row, and
        // one between columns.
        canvas.drawLine(0, titleBottom, right, titleBottom, gridPaint);
        canvas.drawLine(0, headerBottom, right, headerBottom, gridPaint);
        for (int rowEnd : rowBottom) {
            canvas.drawLine(0, rowEnd, right, rowEnd, gridPaint);
        }
        for (int x : columnX) {
            canvas.drawLine(x, titleBottom, x, bottom, gridPaint);
        }
    }

    private static void drawCenteredText(Canvas canvas, String text, Rect rect, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onTouchEvent(MotionEvent event) {
        if (tableData == null) {
            return false;
        }
        // Only a finished tap (ACTION_UP) is acted on here; drags and pinches do nothing in this
        // stub, whereas the SmartTable library's view uses them to scroll and zoom the table.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            layoutTable();
            int c = 0;
            while (c < columnX.length - 1 && event.getX() >= columnX[c + 1]) {
                c++;
            }
            if (c == columnX.length - 1) {
                return true;
            }
            Column column = tableData.getColumns().get(c);
            float y = event.getY();
            if (y >= titleBottom && y < headerBottom) {
                if (onColumnClickListener != null) {
                    onColumnClickListener.onClick(new ColumnInfo(column));
                }
            } else if (y >= headerBottom) {
                int r = 0;
                while (r < rowBottom.length && y >= rowBottom[r]) {
                    r++;
                }
                OnColumnItemClickListener listener = column.getOnColumnItemClickListener();
                if (r < rowBottom.length && listener != null) {
                    Object value = values[r][c];
                    listener.onClick(column, text(value), value, r);
                }
            }
        }
        return true;
    }
}
