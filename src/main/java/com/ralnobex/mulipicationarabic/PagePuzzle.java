/*
 * Runs a drag-and-match multiplication puzzle over a picture chosen at random. onCreate lays out a
 * background, the picture, nine cover buttons in a 3×3 grid on the picture, nine draggable blocks
 * in a second grid below it, and a hidden retry button. Dropping block i inside cover i hides both
 * and counts a match. After nine matches the retry button and a success toast appear.
 * createpuzzle, called at startup and by retry, shuffles both grids with one of three fixed
 * layouts, sets the texts and resets the count.
 */
package com.ralnobex.mulipicationarabic;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

//How to create random jigsaw puzzle
public class PagePuzzle extends AppCompatActivity {
    /**
     * Screen size in pixels, kept so the touch handler can clamp drag positions to the screen.
     */
    int windowwidth;
    int windowheight;
    Button[] btn_up;

    /**
     * Matched pairs in the current round; createpuzzle resets it to 0, and reaching 9 ends the
     * round.
     */
    int count_answer;
    ImageView imageback;


    Button imgbtn_num1;
    Button imgbtn_num2;
    /**
     * Covers over the picture (imgbtn_1) and draggable blocks (imgbtn_2). Only indices 1..9 are
     * filled, and index i of one array pairs with index i of the other.
     */
    Button[] imgbtn_1;
    Button[] imgbtn_2;
    /**
     * Overwritten on every touch event with the touched block's own params, so changing it moves
     * that block.
     */
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * Layout params for each cell, indexed 1..9 like the buttons; createpuzzle hands them out to
     * the buttons in shuffled order.
     */
    RelativeLayout.LayoutParams[] rel_btn_tmp_1;
    RelativeLayout.LayoutParams[] rel_btn_tmp_2;

    /**
     * Left and top margins of each grid cell, indexed 1..9 in row-major order; _1 is the grid over
     * the picture, _2 the grid below it.
     */
    int[] place_x_1;
    int[] place_y_1;
    int[] place_x_2;
    int[] place_y_2;

    @SuppressLint({"ClickableViewAccessibility", "WrongViewCast"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_puzzle);


        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height1 = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        RelativeLayout rl = findViewById(R.id.my_relative_layout);

        windowwidth=width;
        windowheight=height1;
        System.out.println("width" + windowwidth);
        System.out.println("height"+ windowheight);

        // Sized 22, though only indices 1..9 are written and read.
        place_x_1 = new int[22];
        place_y_1 = new int[22];
        place_x_2 = new int[22];
        place_y_2 = new int[22];

        imgbtn_2 = new Button[22];
        imgbtn_1 = new Button[22];
        rel_btn_tmp_1 = new RelativeLayout.LayoutParams[22];
        rel_btn_tmp_2 = new RelativeLayout.LayoutParams[22];

        //create image
        ImageView imageview = new ImageView(this);
        int backpage_id;
        backpage_id = getResources().getIdentifier("drawable/backpage", null, this.getPackageName());
        imageview.setImageDrawable(getResources().getDrawable(backpage_id));
        RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(width,height1);
        rel_btn.leftMargin = 0;
        rel_btn.topMargin = 0;
        imageview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // This replaces the CENTER_INSIDE set just above, so the background stretches to fill the
        // whole screen.
        imageview.setScaleType(ImageView.ScaleType.FIT_XY);
        rl.addView(imageview, rel_btn);

        imageback = new ImageView(this);
        // nextInt(9)+1 gives 1..9, so one of the drawables pz1..pz9 is shown.
        int randomNum0 = new Random().nextInt(9)+1;
        int resource = getBaseContext().getResources().getIdentifier("pz"+randomNum0,"drawable", getPackageName());
        Drawable img = getResources().getDrawable(resource);
        imageback.setImageDrawable(img);
        // A square 3/5 of the screen width at left margin width/5, so three cells of width/5 cover
        // it exactly; with width 1000 it is 600×600 at left 200.
        RelativeLayout.LayoutParams mrel_btn = new RelativeLayout.LayoutParams(width/5*3,width/5*3);
        mrel_btn.leftMargin = width/5;
        mrel_btn.topMargin = height1/12;
        rl.addView(imageback, mrel_btn);
        //--------------------------
        //create 9 blocks
        int count1 = 0;
        for(int i=0; i<3;i++)
        {
            for(int j=0; j<3;j++)
            {
                // Incremented before use, so cell (row i, column j) gets index 3*i+j+1, from 1 to
                // 9.
                count1++;
                place_x_1[count1] = width/5 + j * width/5; //start at 1/5 place
                // Rows step by width/5 rather than by a height fraction, which keeps the cells
                // square. With width 1000 and height 2000, the top grid's rows start at 166, 366
                // and 566.
                place_y_1[count1] = height1/12 + i * width/5;
                place_x_2[count1] = width/5 + j * width/5;
                // The lower grid starts at height1/24*13, which divides first: with height 2000
                // that is 83*13 = 1079, so its rows start at 1079, 1279 and 1479.
                place_y_2[count1] = height1/24*13+ i * width/5;
            }
        }

        // Starts at 1000 so that count-1000 runs 1..9 and the view ids stay clear of small
        // numbers.
        int count = 1000;

        for(int i=0; i<3;i++)
        {
            for(int j=0; j<3;j++)
            {
                count++;
                imgbtn_1[count-1000] = new Button(this);
                imgbtn_2[count-1000] = new Button(this);

                imgbtn_1[count-1000].setId(count);
                imgbtn_2[count-1000].setId(count + 1000);

                rel_btn_tmp_1[count-1000] = new RelativeLayout.LayoutParams(width/5,width/5);
                rel_btn_tmp_1[count-1000].leftMargin = place_x_1[count-1000];
                rel_btn_tmp_1[count-1000].topMargin = place_y_1[count-1000];

                imgbtn_1[count-1000].setBackgroundResource(R.drawable.what1);

                // This id replaces the one set above, giving covers 3001..3009. Blocks end up with
                // 2001..2009, so block id + 1000 finds the cover at the same index.
                imgbtn_1[count-1000].setId(count+2000);
                rl.addView(imgbtn_1[count-1000], rel_btn_tmp_1[count-1000]);

                rel_btn_tmp_2[count-1000] = new RelativeLayout.LayoutParams(width/5,width/5);
                rel_btn_tmp_2[count-1000].leftMargin = place_x_2[count-1000];
                rel_btn_tmp_2[count-1000].topMargin = place_y_2[count-1000];

                imgbtn_2[count-1000].setBackgroundResource(R.drawable.what5);
                rl.addView(imgbtn_2[count-1000], rel_btn_tmp_2[count-1000]);

                imgbtn_2[count-1000].setId(count+1000);
                imgbtn_2[count-1000].setOnTouchListener(new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // This is the same params object the block was laid out with, so editing
                        // it and setting it back moves the block.
                        layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                        // Draws the dragged block above the covers and the other blocks.
                        v.bringToFront();
                        // the matching answer block has this block's id + 1000
                        Button cover = findViewById(v.getId()+1000);

                        // Raw coordinates are screen positions, not positions inside the layout.
                        int x_cord = (int) event.getRawX();
                        int y_cord = (int) event.getRawY();

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                break;

                            case MotionEvent.ACTION_MOVE:
                                System.out.println("value of x" +x_cord);
                                System.out.println("value of y" +y_cord);

                                // Only the right and bottom edges are clamped.
                                if(x_cord > windowwidth){
                                    x_cord = windowwidth;
                                }
                                if(y_cord > windowheight){
                                    y_cord = windowheight;
                                }

                                // Puts the block's top-left corner 25 px above and to the left of
                                // the finger.
                                layoutParams.leftMargin = x_cord - 25;
                                layoutParams.topMargin = y_cord - 25;

                                v.setLayoutParams(layoutParams);
                                break;

                            case MotionEvent.ACTION_UP:
                                // dropped onto the matching answer block
                                if((x_cord > cover.getLeft() &&
                                        (x_cord < cover.getLeft() + cover.getWidth())) &&
                                        (y_cord > cover.getTop() &&
                                                (y_cord < cover.getTop() + cover.getHeight()))){

                                    cover.setVisibility(View.INVISIBLE);
                                    v.setVisibility(View.INVISIBLE);
                                    count_answer=count_answer+1;

                                }if(count_answer == 9)
                                {
                                    // Shows the retry button created below with id 9000.
                                    Button retry = findViewById(9000);
                                    retry.setVisibility(View.VISIBLE);
                                    toastit(true);
                                }

                                break;
                        }
                        return true;
                    }
                });
            }
        }

        //Create retry Button, invisible
        Button imgbtn = new Button(this);
        imgbtn.setId(9000);
        RelativeLayout.LayoutParams rel_btn2 = new RelativeLayout.LayoutParams(width/5,height1/5);
        // Centres the button horizontally; with width 1000 its left margin is 500 - 100 = 400.
        rel_btn2.leftMargin = width/2 -width/5/2;
        rel_btn2.topMargin = height1/2 - width/5;//ضبط مكان show
        imgbtn.setBackgroundResource(R.drawable.retry);

        // Added after all blocks, so it sits above them in child order.
        rl.addView(imgbtn, rel_btn2);

        imgbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            createpuzzle();
            }
        });


        //create first puzzle
        createpuzzle();


    }//end of oncreate

    /**
     * Shows the custom toast; this file only calls it with true, after the ninth match.
     */
    void toastit(boolean yes_no)
    {
        //create and display a new toast
        toast_it tst = new toast_it(PagePuzzle.this);
        tst.create_toast(yes_no);
    }

    /**
     * Starts a new round: it puts the blocks back in their home cells, places both sets by one of
     * three permutations and makes every button visible again. It also rewrites the texts, hides
     * retry and zeroes the match count.
     */
    public void createpuzzle( ) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        for (int i = 1; i <= 9; i++) {
            // New params objects are needed because dragging edited the old ones in place; the
            // covers are never dragged, so their params are reused.
            rel_btn_tmp_2[i] = new RelativeLayout.LayoutParams(displayMetrics.widthPixels / 5, displayMetrics.widthPixels / 5);
            rel_btn_tmp_2[i].leftMargin = place_x_2[i];
            rel_btn_tmp_2[i].topMargin = place_y_2[i];
        }

        //1 of the 3 scenarios
        int rand_num_rep = new Random().nextInt((3 - 1) + 1) + 1;
        // Each case gives every button a different cell in its grid, so cover i and block i can
        // land apart; in case 1, cover 3 sits in cell 5 and block 2 in cell 8.
        switch (rand_num_rep) {
            case 1:
                imgbtn_1[1].setLayoutParams(rel_btn_tmp_1[1]);
                imgbtn_1[2].setLayoutParams(rel_btn_tmp_1[2]);
                imgbtn_1[3].setLayoutParams(rel_btn_tmp_1[5]);
                imgbtn_1[4].setLayoutParams(rel_btn_tmp_1[6]);
                imgbtn_1[5].setLayoutParams(rel_btn_tmp_1[7]);
                imgbtn_1[6].setLayoutParams(rel_btn_tmp_1[3]);
                imgbtn_1[7].setLayoutParams(rel_btn_tmp_1[4]);
                imgbtn_1[8].setLayoutParams(rel_btn_tmp_1[8]);
                imgbtn_1[9].setLayoutParams(rel_btn_tmp_1[9]);

                imgbtn_2[1].setLayoutParams(rel_btn_tmp_2[1]);
                imgbtn_2[2].setLayoutParams(rel_btn_tmp_2[8]);
                imgbtn_2[3].setLayoutParams(rel_btn_tmp_2[3]);
                imgbtn_2[4].setLayoutParams(rel_btn_tmp_2[9]);
                imgbtn_2[5].setLayoutParams(rel_btn_tmp_2[5]);
                imgbtn_2[6].setLayoutParams(rel_btn_tmp_2[6]);
                imgbtn_2[7].setLayoutParams(rel_btn_tmp_2[7]);
                imgbtn_2[8].setLayoutParams(rel_btn_tmp_2[2]);
                imgbtn_2[9].setLayoutParams(rel_btn_tmp_2[4]);
                break;

            case 2:
                imgbtn_1[1].setLayoutParams(rel_btn_tmp_1[1]);
                imgbtn_1[2].setLayoutParams(rel_btn_tmp_1[9]);
                imgbtn_1[3].setLayoutParams(rel_btn_tmp_1[8]);
                imgbtn_1[4].setLayoutParams(rel_btn_tmp_1[6]);
                imgbtn_1[5].setLayoutParams(rel_btn_tmp_1[5]);
                imgbtn_1[6].setLayoutParams(rel_btn_tmp_1[4]);
                imgbtn_1[7].setLayoutParams(rel_btn_tmp_1[7]);
                imgbtn_1[8].setLayoutParams(rel_btn_tmp_1[3]);
                imgbtn_1[9].setLayoutParams(rel_btn_tmp_1[2]);

                imgbtn_2[1].setLayoutParams(rel_btn_tmp_2[1]);
                imgbtn_2[2].setLayoutParams(rel_btn_tmp_2[2]);
                imgbtn_2[3].setLayoutParams(rel_btn_tmp_2[8]);
                imgbtn_2[4].setLayoutParams(rel_btn_tmp_2[9]);
                imgbtn_2[5].setLayoutParams(rel_btn_tmp_2[5]);
                imgbtn_2[6].setLayoutParams(rel_btn_tmp_2[6]);
                imgbtn_2[7].setLayoutParams(rel_btn_tmp_2[7]);
                imgbtn_2[8].setLayoutParams(rel_btn_tmp_2[3]);
                imgbtn_2[9].setLayoutParams(rel_btn_tmp_2[4]);
                break;

            case 3:
                imgbtn_1[1].setLayoutParams(rel_btn_tmp_1[1]);
                imgbtn_1[2].setLayoutParams(rel_btn_tmp_1[2]);
                imgbtn_1[3].setLayoutParams(rel_btn_tmp_1[7]);
                imgbtn_1[4].setLayoutParams(rel_btn_tmp_1[6]);
                imgbtn_1[5].setLayoutParams(rel_btn_tmp_1[8]);
                imgbtn_1[6].setLayoutParams(rel_btn_tmp_1[3]);
                imgbtn_1[7].setLayoutParams(rel_btn_tmp_1[4]);
                imgbtn_1[8].setLayoutParams(rel_btn_tmp_1[5]);
                imgbtn_1[9].setLayoutParams(rel_btn_tmp_1[9]);

                imgbtn_2[1].setLayoutParams(rel_btn_tmp_2[9]);
                imgbtn_2[2].setLayoutParams(rel_btn_tmp_2[8]);
                imgbtn_2[3].setLayoutParams(rel_btn_tmp_2[7]);
                imgbtn_2[4].setLayoutParams(rel_btn_tmp_2[4]);
                imgbtn_2[5].setLayoutParams(rel_btn_tmp_2[5]);
                imgbtn_2[6].setLayoutParams(rel_btn_tmp_2[6]);
                imgbtn_2[7].setLayoutParams(rel_btn_tmp_2[3]);
                imgbtn_2[8].setLayoutParams(rel_btn_tmp_2[2]);
                imgbtn_2[9].setLayoutParams(rel_btn_tmp_2[1]);
                break;

        }
        // Matches hid both buttons of each pair, so every button is shown again here.
        for (int i = 1; i <= 9; i++) {
            imgbtn_1[i].setVisibility(View.VISIBLE);
            imgbtn_2[i].setVisibility(View.VISIBLE);
            // Cover i shows EXTRA_MESSAGE*i and dragged block i shows the factors. With 7 and i =
            // 3, the cover shows "٢١" and the block "٧X٣".
            imgbtn_1[i].setText(Convert_num.convert_all_num(""+MainActivity.EXTRA_MESSAGE*i));
            imgbtn_2[i].setText(Convert_num.num_from_arb(""+MainActivity.EXTRA_MESSAGE)+"X"+Convert_num.num_from_arb(""+i));
            Log.w("tag", Convert_num.num_from_arb(""+MainActivity.EXTRA_MESSAGE*i));
            Log.w("tag", Convert_num.num_from_arb(""+MainActivity.EXTRA_MESSAGE)+"X"+Convert_num.num_from_arb(""+i));

        }

        // Hides retry and clears the count so the next nine matches end the round again.
        Button imgbtn = findViewById(9000);
        imgbtn.setVisibility(View.INVISIBLE);
        count_answer = 0;



    }//end createpuzzle


}//end of class
