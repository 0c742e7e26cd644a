/*
 * Checks the horizontal placement of the squares GroupBoxView draws. A view with number set to 3
 * is laid out 800 wide and drawn onto a Canvas that records only the left edge of every drawRect
 * call.
 */
package com.welretor.ecs.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.welretor.ecs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupBoxViewTest {

    @Test
    public void eachSquareIsOneIntervalAfterTheOneBefore() {
        GroupBoxView view = new GroupBoxView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.number, "3").build());
        // Laying out to 800 by 100 gives the view a size before onDraw runs.
        view.layout(0, 0, 800, 100);
        final List<Float> lefts = new ArrayList<>();
        view.onDraw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                // Only drawRect is overridden. Other draw calls still go to the plain Canvas and
                // are not recorded.
                lefts.add(left);
            }
        });
        // Three squares start at 0, 110 and 220, so each one is 110 to the right of the one before
        // it.
        assertEquals(Arrays.asList(0f, 110f, 220f), lefts);
    }
}
