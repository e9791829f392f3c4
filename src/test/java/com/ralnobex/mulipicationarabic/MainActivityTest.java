package com.ralnobex.mulipicationarabic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void each_button_opens_its_screen_with_the_chosen_table_and_level() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        ((Spinner) menu.findViewById(R.id.spinner_table)).setSelection(6);
        ((Spinner) menu.findViewById(R.id.spinner_level)).setSelection(1);
        int[] buttons = {R.id.button_practice, R.id.button_memory, R.id.button_puzzle};
        Class<?>[] screens = {PagePractice.class, Memorygame.class, PagePuzzle.class};
        for (int i = 0; i < 3; i++) {
            MainActivity.EXTRA_MESSAGE = 0;
            MainActivity.level_num = 0;
            menu.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(7, MainActivity.EXTRA_MESSAGE);
            assertEquals(2, MainActivity.level_num);
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            assertEquals(screens[i], screen.getClass());
        }
    }
}
