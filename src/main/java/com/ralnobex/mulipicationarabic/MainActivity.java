package com.ralnobex.mulipicationarabic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: the child picks the table (1 to 9) and the level (1 to 3), then opens one of the
 * three screens, which read EXTRA_MESSAGE and level_num.
 */
public class MainActivity extends AppCompatActivity {
    public static int EXTRA_MESSAGE = 1;
    static int level_num = 1;
    Spinner spinner_table;
    Spinner spinner_level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        spinner_table = findViewById(R.id.spinner_table);
        spinner_level = findViewById(R.id.spinner_level);
    }

    public void open_practice(View v)
    {
        open_page(PagePractice.class);
    }

    public void open_memory(View v)
    {
        open_page(Memorygame.class);
    }

    public void open_puzzle(View v)
    {
        open_page(PagePuzzle.class);
    }

    void open_page(Class<?> page)
    {
        // The spinners hold Arabic-Indic digits, which Integer.parseInt reads.
        EXTRA_MESSAGE = Integer.parseInt(spinner_table.getSelectedItem().toString());
        level_num = Integer.parseInt(spinner_level.getSelectedItem().toString());
        startActivity(new Intent(this, page));
    }
}
