package com.ralnobex.mulipicationarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagePracticeTest {
    static final int[] BUTTONS = {R.id.Button1, R.id.Button2, R.id.Button3, R.id.Button4, R.id.Button5,
            R.id.Button6, R.id.Button7, R.id.Button8, R.id.Button9, R.id.Button10};
    static final List<Integer> ONE_TO_TEN = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10);

    PagePractice open(int table, int level) {
        MainActivity.EXTRA_MESSAGE = table;
        MainActivity.level_num = level;
        return Robolectric.setupActivity(PagePractice.class);
    }

    static int number(TextView view) {
        return Integer.parseInt(view.getText().toString());
    }

    static TextView toastText() {
        return ShadowToast.getLatestToast().getView().findViewById(R.id.text);
    }

    /** Taps the button that holds the right product, and returns the multiplier it answered. */
    static int answer(PagePractice page) {
        int multiplier = number(page.txt_up);
        for (int id : BUTTONS) {
            Button button = page.findViewById(id);
            if (number(button) == multiplier * number(page.txt_down)) {
                button.performClick();
                return multiplier;
            }
        }
        throw new AssertionError("no button holds the product");
    }

    /** Answers ten questions right, and returns the multipliers asked. */
    static List<Integer> round(PagePractice page) {
        List<Integer> asked = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            asked.add(answer(page));
        }
        return asked;
    }

    static List<Integer> buttonNumbers(PagePractice page) {
        List<Integer> numbers = new ArrayList<>();
        for (int id : BUTTONS) {
            numbers.add(number(page.findViewById(id)));
        }
        return numbers;
    }

    @Test
    public void right_answer_toasts_and_moves_on_wrong_answer_is_marked() {
        PagePractice page = open(3, 1);
        assertEquals("١", page.txt_up.getText().toString());
        assertEquals("٣", page.txt_down.getText().toString());
        assertEquals("٣", ((Button) page.findViewById(R.id.Button1)).getText().toString());
        assertEquals("٣٠", ((Button) page.findViewById(R.id.Button10)).getText().toString());

        page.findViewById(R.id.Button1).performClick();
        assertEquals("كل الاحترام", toastText().getText().toString());
        assertEquals(R.drawable.bck_green, shadowOf(toastText().getBackground()).getCreatedFromResId());
        assertEquals("٢", page.txt_up.getText().toString());

        Button wrong = page.findViewById(R.id.Button5);
        wrong.performClick();
        assertEquals(R.drawable.bck1, shadowOf(wrong.getBackground()).getCreatedFromResId());
        assertEquals("٢", page.txt_up.getText().toString());
    }

    @Test
    public void level_one_asks_in_order_and_wraps_after_the_tenth() {
        PagePractice page = open(3, 1);
        List<Integer> asked = round(page);
        assertEquals(ONE_TO_TEN, asked);
        assertEquals(1, number(page.txt_up));
        assertEquals(Arrays.asList(3, 6, 9, 12, 15, 18, 21, 24, 27, 30), buttonNumbers(page));
    }

    @Test
    public void level_two_shuffles_the_questions_each_asked_once_a_round() {
        PagePractice page = open(4, 2);
        List<Integer> asked = round(page);
        assertNotEquals(ONE_TO_TEN, asked);
        List<Integer> sorted = new ArrayList<>(asked);
        sorted.sort(null);
        assertEquals(ONE_TO_TEN, sorted);
        assertEquals((int) asked.get(0), number(page.txt_up));
        assertEquals(Arrays.asList(4, 8, 12, 16, 20, 24, 28, 32, 36, 40), buttonNumbers(page));
    }

    @Test
    public void level_three_shuffles_the_answers_each_product_once() {
        PagePractice page = open(2, 3);
        List<Integer> numbers = buttonNumbers(page);
        assertNotEquals(Arrays.asList(2, 4, 6, 8, 10, 12, 14, 16, 18, 20), numbers);
        numbers.sort(null);
        assertEquals(Arrays.asList(2, 4, 6, 8, 10, 12, 14, 16, 18, 20), numbers);
    }

    @Test
    public void wrong_feedback_is_a_red_toast() {
        new toast_it(open(3, 1)).create_toast(false);
        assertEquals("حاول مجددا", toastText().getText().toString());
        assertEquals(R.drawable.bck_red, shadowOf(toastText().getBackground()).getCreatedFromResId());
    }
}
