/*
 * Helpers used by the bid dialogs to move values between a String map and TextViews, and to fill
 * fields from pickers. fill and keep walk a key array and a view array in step, so each caller
 * must pass its views in the same order as its keys on both calls. pickOption fetches a list by
 * type and passes it to showOptions, which writes the picked item into the field before calling
 * back. pickDate reads a year-month-day text from the field and writes the picked date back in the
 * same form.
 */
package com.welretor.ecs.ui.common;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.widget.DropDownWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The form fields of the bid and quote screens: values shown from and kept in the record's map,
 * selectors that pick from a list the server serves, and date fields.
 */
public class Forms {

    /**
     * Called after the picked item is already the field's text; it receives the list element
     * itself.
     */
    public interface OnPicked {
        void onPicked(Object item);
    }

    /**
     * Shows record[keys[i]] in views[i].
     */
    public static void fill(Map<String, String> record, String[] keys, TextView... views) {
        // The loop is driven by keys.length: views needs at least that many entries, or it throws
        // ArrayIndexOutOfBoundsException. A key absent from record passes null to setText.
        for (int i = 0; i < keys.length; i++) views[i].setText(record.get(keys[i]));
    }

    /**
     * Shows in each view the value of record under the view's id name.
     */
    public static void fillById(Map<String, String> record, TextView... views) {
        // The key is the id's entry name, so a view with id fieldProvince reads
        // record.get("fieldProvince"); a view without an id makes getResourceEntryName throw
        // Resources.NotFoundException.
        for (TextView view : views) view.setText(record.get(view.getResources().getResourceEntryName(view.getId())));
    }

    /**
     * Keeps the text of views[i] as record[keys[i]].
     */
    public static void keep(Map<String, String> record, String[] keys, TextView... views) {
        // Every key is written, empty fields included, so an empty field stores an empty string
        // rather than removing the key.
        for (int i = 0; i < keys.length; i++) record.put(keys[i], views[i].getText().toString());
    }

    /**
     * Asks the server for the options of type and drops them under the field.
     */
    public static void pickOption(final Context context, final TextView field, String type, final OnPicked onPicked) {
        HttpFactory.getApiService().getOptionList(type)
                .compose(RxHelper.<BaseResponse<ArrayList<String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<ArrayList<String>>>(context, false) {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<String>> response) {
                        // The items arrive as strings, so the value passed to onPicked is the same
                        // text the field shows.
                        showOptions(context, field, response.getData(), onPicked);
                    }
                });
    }

    /**
     * Drops the items under the field; the picked one becomes its text, then onPicked runs.
     */
    public static void showOptions(Context context, final TextView field, final List<?> items, final OnPicked onPicked) {
        // The list is as wide as the field's current width, and its height wraps the items.
        new DropDownWindow(context, field, field, items, field.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvents(int position) {
                field.setText(items.get(position).toString());
                // onPicked is optional; callers pass null when the pick only needs to set the
                // text.
                if (onPicked != null) onPicked.onPicked(items.get(position));
            }
        };
    }

    /**
     * A date picker on the field's date (today when empty); the picked date becomes its text.
     */
    public static void pickDate(Context context, final TextView field) {
        Calendar calendar = Calendar.getInstance();
        String[] ymd = field.getText().toString().split("-");
        // Only text that splits into exactly three parts is read; empty text splits into one part
        // and leaves today. Calendar months count from zero, hence the minus one.
        if (ymd.length == 3) calendar.set(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The dialog's month is zero-based too; the plus one and the zero padding write
                // the same year-month-day form that the parse above reads.
                field.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
