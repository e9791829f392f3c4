package com.ralnobex.mulipicationarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagePuzzleTest {
    PagePuzzle puzzle;

    @Before
    public void open() {
        MainActivity.EXTRA_MESSAGE = 3;
        puzzle = Robolectric.setupActivity(PagePuzzle.class);
    }

    Button cover(int i) {
        return puzzle.findViewById(3000 + i);
    }

    Button block(int i) {
        return puzzle.findViewById(2000 + i);
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        puzzle.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags block i with a finger, as the child does, and lets go over cover j. */
    void drag(int i, int j) {
        drag(i, j, 20);
    }

    /** Lets go of block i at the given distance into cover j from its upper left corner. */
    void drag(int i, int j, int into) {
        Button block = block(i);
        touch(MotionEvent.ACTION_DOWN, block.getLeft() + 10, block.getTop() + 10);
        touch(MotionEvent.ACTION_MOVE, cover(j).getLeft() + into, cover(j).getTop() + into);
        touch(MotionEvent.ACTION_UP, cover(j).getLeft() + into, cover(j).getTop() + into);
    }

    @Test
    public void a_block_dropped_on_its_product_uncovers_it_elsewhere_nothing() {
        int[] location = new int[2];
        puzzle.findViewById(R.id.my_relative_layout).getLocationOnScreen(location);
        assertEquals(0, location[0]);
        assertEquals(0, location[1]);
        for (int i = 1; i <= 9; i++) {
            assertEquals(Convert_num.convert_all_num("" + 3 * i), cover(i).getText().toString());
            assertEquals("٣X" + Convert_num.num_from_arb("" + i), block(i).getText().toString());
        }
        drag(4, 5);
        assertEquals(View.VISIBLE, cover(5).getVisibility());
        assertEquals(View.VISIBLE, block(4).getVisibility());
        drag(4, 4);
        assertEquals(View.INVISIBLE, cover(4).getVisibility());
        assertEquals(View.INVISIBLE, block(4).getVisibility());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void a_block_dropped_on_the_middle_of_a_large_cover_counts() {
        drag(2, 2, cover(2).getWidth() - 20);
        assertEquals(View.INVISIBLE, cover(2).getVisibility());
    }

    @Test
    public void all_nine_show_retry_and_retry_deals_again() {
        for (int i = 1; i <= 9; i++) {
            assertNull(ShadowToast.getLatestToast());
            assertEquals(View.INVISIBLE, puzzle.findViewById(9000).getVisibility());
            drag(i, i);
        }
        Button retry = puzzle.findViewById(9000);
        assertEquals(View.VISIBLE, retry.getVisibility());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("كل الاحترام", toast.getText().toString());

        retry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, retry.getVisibility());
        for (int i = 1; i <= 9; i++) {
            assertEquals(View.VISIBLE, cover(i).getVisibility());
            assertEquals(View.VISIBLE, block(i).getVisibility());
        }
        drag(1, 1);
        assertEquals(View.INVISIBLE, cover(1).getVisibility());
    }
}
