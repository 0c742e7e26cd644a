/*
 * Builds the intent that a left-menu entry launches, and taps RecyclerView rows once they are laid
 * out.
 */
package com.welretor.ecs.ui.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welretor.ecs.common.Constants;
import com.welretor.ecs.model.AppMenu;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Opens a screen as its left-menu item does, and taps list rows. */
public class MenuTestUtil {

    public static Intent menuIntent(int nameRes) {
        // The name is resolved in the current locale and compared with each submenu name in
        // Constants.MENUS.
        String name = RuntimeEnvironment.getApplication().getString(nameRes);
        for (AppMenu group : Constants.MENUS) {
            for (Object item : group.getSubMenus()) {
                AppMenu.Menu menu = (AppMenu.Menu) item;
                if (menu.getName().equals(name)) {
                    // The matched menu travels as the "menu" extra, just as the screen receives it
                    // when opened from the menu.
                    return new Intent(RuntimeEnvironment.getApplication(), menu.getIntentClass()).putExtra("menu", menu);
                }
            }
        }
        // If no submenu has that name, the test fails here.
        throw new AssertionError("no menu item " + name);
    }

    public static void clickRow(RecyclerView recyclerView, int position) {
        // frames let the list lay out the rows it was just given (up to a second of them)
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (recyclerView.findViewHolderForAdapterPosition(position) != null) break;
        }
        // If the row is still unbound after 20 frames of 50 ms, the holder is null and this tap
        // throws.
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
