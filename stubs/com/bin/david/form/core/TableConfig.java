// Stand-in for SmartTable's com.bin.david.form.core.TableConfig (no registry serves that library).
package com.bin.david.form.core;

import com.bin.david.form.data.style.FontStyle;

/**
 * Table settings, each setter returning the config for chaining. Paddings are pixels above and
 * below the text of a row (and of the column title row). The stand-in draws no X or Y sequence.
 */
public class TableConfig {

    private int columnTitleBackgroundColor;
    private int verticalPadding = 10;
    private int columnTitleVerticalPadding = 10;
    private boolean showYSequence = true;
    private boolean showXSequence = true;
    private boolean showTableTitle = true;
    private FontStyle columnTitleStyle;
    private FontStyle contentStyle;

    public int getColumnTitleBackgroundColor() {
        return columnTitleBackgroundColor;
    }

    /** 0 leaves the column title row without a background. */
    public TableConfig setColumnTitleBackgroundColor(int color) {
        this.columnTitleBackgroundColor = color;
        return this;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public TableConfig setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        return this;
    }

    public int getColumnTitleVerticalPadding() {
        return columnTitleVerticalPadding;
    }

    public TableConfig setColumnTitleVerticalPadding(int columnTitleVerticalPadding) {
        this.columnTitleVerticalPadding = columnTitleVerticalPadding;
        return this;
    }

    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }

    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    public TableConfig setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
        return this;
    }

    /** The set style, or the default size in black. */
    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle != null ? columnTitleStyle : new FontStyle();
    }

    public TableConfig setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle;
        return this;
    }

    /** The set style, or the default size in black. */
    public FontStyle getContentStyle() {
        return contentStyle != null ? contentStyle : new FontStyle();
    }

    public TableConfig setContentStyle(FontStyle contentStyle) {
        this.contentStyle = contentStyle;
        return this;
    }
}
