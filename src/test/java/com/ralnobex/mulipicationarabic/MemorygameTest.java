package com.ralnobex.mulipicationarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemorygameTest {
    Memorygame game;

    @Before
    public void open() {
        MainActivity.EXTRA_MESSAGE = 3;
        game = Robolectric.setupActivity(Memorygame.class);
    }

    View view(String name, int n) {
        return game.findViewById(game.getResources().getIdentifier(name + n, "id", game.getPackageName()));
    }

    View card(int n) {
        return view("card_rl", n);
    }

    String text(int n) {
        return ((TextView) view("card_backtext", n)).getText().toString();
    }

    /** The card that shows the given text. */
    int find(String shown) {
        for (int n = 1; n <= 16; n++) {
            if (text(n).equals(shown)) {
                return n;
            }
        }
        throw new AssertionError("no card shows " + shown);
    }

    /** Taps a card and lets its flip run to the end. */
    void flip(int n) {
        card(n).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String moves() {
        return game.textViewhead.getText().toString();
    }

    @Test
    public void a_pair_leaves_the_board_a_mismatch_flips_back() {
        int expression = find("٥X٣");
        int product = find("١٥");
        flip(expression);
        assertEquals("١", moves());
        flip(product);
        assertEquals("٢", moves());
        assertEquals(View.INVISIBLE, card(expression).getVisibility());
        assertEquals(View.INVISIBLE, card(product).getVisibility());

        int one = find("١X٣");
        int other = find("٦");
        flip(one);
        flip(other);
        for (int n : new int[] {one, other}) {
            assertEquals(View.VISIBLE, card(n).getVisibility());
            assertEquals(1f, view("card_front", n).getAlpha(), 0f);
            assertEquals(0f, view("card_back", n).getAlpha(), 0f);
        }
        assertEquals("٤", moves());
    }

    @Test
    public void taps_during_a_flip_or_on_an_open_card_are_refused() {
        card(1).performClick();
        card(2).performClick();
        assertEquals("١", moves());
        shadowOf(Looper.getMainLooper()).idle();
        flip(1);
        assertEquals("١", moves());
        flip(2);
        assertEquals("٢", moves());
    }

    @Test
    public void cards_past_nine_close_when_the_back_flip_ends_first() {
        game.front_anim.setStartDelay(50);
        flip(12);
        flip(14);
        assertEquals(1f, view("card_front", 14).getAlpha(), 0f);
        flip(12);
        assertEquals("٣", moves());
    }

    @Test
    public void all_eight_pairs_in_either_order_end_the_game() {
        for (int i = 1; i <= 8; i++) {
            assertNull(ShadowToast.getLatestToast());
            String expression = Convert_num.num_from_arb("" + i) + "X٣";
            String product = Convert_num.convert_all_num("" + 3 * i);
            int first = find(i % 2 == 0 ? expression : product);
            int second = find(i % 2 == 0 ? product : expression);
            flip(first);
            flip(second);
            assertEquals(View.INVISIBLE, card(first).getVisibility());
            assertEquals(View.INVISIBLE, card(second).getVisibility());
        }
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("كل الاحترام", toast.getText().toString());
    }
}
