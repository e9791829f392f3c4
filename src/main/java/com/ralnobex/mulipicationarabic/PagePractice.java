/*
 * Runs a multiplication drill for the table of MainActivity.EXTRA_MESSAGE. txt_up shows a factor,
 * txt_down shows the table number, and ten buttons show the multiples, all in Arabic-Indic digits.
 * onCreate fills number_q with the factors 1 to 10, shuffled when MainActivity.level_num is above
 * 1, and createpuzzle steps counter through it to pick each question. click_me compares the tapped
 * button's value with the product: a right answer shows a toast and moves to the next question,
 * and a wrong one marks the button. When level_num is above 2, the order of the answers on the
 * buttons is also shuffled for each question.
 */
package com.ralnobex.mulipicationarabic;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class PagePractice extends AppCompatActivity {
  Button bt1;
  Button bt2;
  Button bt3;
  Button bt4;
  Button bt5;
  Button bt6;
  Button bt7;
  Button bt8;
  Button bt9;
  Button bt10;
  TextView txt_up;
  TextView txt_down;
  Button imgbtn_num1;
  Button imgbtn_num2;
  int number_1=3;
  int number_2=3;
  int num_mone;
  /**
   * Question factors in slots 1 to 10; createpuzzle never reads slot 0.
   */
  static int number_q[];
  /**
   * Index of the current question in number_q, kept between 1 and 10 by createpuzzle.
   */
  int counter;
  int howtime=0;
  private AdView mAdView;



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_page_practice);
      bt1 = findViewById(R.id.Button1);
      bt2 = findViewById(R.id.Button2);
      bt3 = findViewById(R.id.Button3);
      bt4 = findViewById(R.id.Button4);
      bt5 = findViewById(R.id.Button5);
      bt6 = findViewById(R.id.Button6);
      bt7 = findViewById(R.id.Button7);
      bt8 = findViewById(R.id.Button8);
      bt9 = findViewById(R.id.Button9);
      bt10 = findViewById(R.id.Button10);
      txt_up = findViewById(R.id.TextView_up);
      txt_down = findViewById(R.id.TextView_down);
// Starts at 0 because createpuzzle increments before reading, so the first question uses
// number_q[1].
counter=0;
    // Starts the Mobile Ads SDK and loads the banner; the listener only logs a failed load.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
      }
    });
    mAdView = findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
    mAdView.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
      }

      @Override
      public void onAdFailedToLoad(LoadAdError adError) {
        Log.w("tag",""+adError.toString());
      }

      @Override
      public void onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
      }

      @Override
      public void onAdClicked() {
        // Code to be executed when the user clicks on an ad.
      }

      @Override
      public void onAdClosed() {
        // Code to be executed when the user is about to return
        // to the app after tapping on an ad.
      }
    });

    // Eleven slots so the factors can be indexed 1 to 10 directly; unshuffled, the questions ask 1
    // to 10 times the table in order.
    number_q = new int[11];
for(int i=1;i<=10;i++)
{
  number_q[i]=i;
}
if(MainActivity.level_num>1)
{
  ArrayList<Integer> numbers = new ArrayList<Integer>();
  for(int i=1;i<=10;i++)
  {
    numbers.add(i);
  }
  Collections.shuffle(numbers);

  // Copies the shuffled list into slots 1 to 10, with list index i-1 going to slot i.
  for(int i=1;i<=(numbers.size());i++)
  {
    number_q[i]=numbers.get(i-1);
  }


}
for(int i=1;i<11;i++)
{
  Log.w("tag",i+"-"+number_q[i]);
}
createpuzzle();

  }


  /**
   * Shuffles number_q in place by Fisher-Yates: from the last index down, each slot swaps with a
   * random slot at or before it, slot 0 included.
   */
  private static void shuffleArray() {
    Random rnd = new Random();
    for (int i = number_q.length - 1; i > 0; i--) {
      int index = rnd.nextInt(i + 1);
      int tmp = number_q[index];
      number_q[index] = number_q[i];
      number_q[i] = tmp;
    }
  }
  /**
   * Sets up one question. counter moves to the next slot and wraps from 11 back to 1 (10 becomes
   * 11, then 1), so after the tenth question the same order repeats.
   */
  public void createpuzzle() {
    counter++;

    if (counter == 11) {
      counter = 1;
    }

    Random r = new Random();
    // Resets every button to bck3, clearing wrong-answer marks from the previous question.
    bt1.setBackgroundResource(R.drawable.bck3);
    bt2.setBackgroundResource(R.drawable.bck3);
    bt3.setBackgroundResource(R.drawable.bck3);
    bt4.setBackgroundResource(R.drawable.bck3);
    bt5.setBackgroundResource(R.drawable.bck3);
    bt6.setBackgroundResource(R.drawable.bck3);
    bt7.setBackgroundResource(R.drawable.bck3);
    bt8.setBackgroundResource(R.drawable.bck3);
    bt9.setBackgroundResource(R.drawable.bck3);
    bt10.setBackgroundResource(R.drawable.bck3);

    // Default layout: button k shows k times the table.
    bt1.setText(Convert_num.convert_all_num(""+MainActivity.EXTRA_MESSAGE*1));
    bt2.setText(Convert_num.convert_all_num(""+MainActivity.EXTRA_MESSAGE*2));
    bt3.setText(Convert_num.convert_all_num(""+MainActivity.EXTRA_MESSAGE*3));
    bt4.setText(Convert_num.convert_all_num(""+MainActivity.EXTRA_MESSAGE*4));
    bt5.setText(Convert_num.convert_all_num(""+MainActivity.EXTRA_MESSAGE*5));
    bt6.setText(Convert_num.convert_all_num(""+MainActivity.EXTRA_MESSAGE*6));
    bt7.setText(Convert_num.convert_all_num(""+MainActivity.EXTRA_MESSAGE*7));
    bt8.setText(Convert_num.convert_all_num(""+MainActivity.EXTRA_MESSAGE*8));
    bt9.setText(Convert_num.convert_all_num(""+MainActivity.EXTRA_MESSAGE*9));
    bt10.setText(Convert_num.convert_all_num(""+MainActivity.EXTRA_MESSAGE*10));
    // List indexes 1 to 9 go to buttons 1 to 9 and index 0 goes to button 10, so each of the ten
    // multiples appears once, in random order.
    if(MainActivity.level_num>2) {
      ArrayList<Integer> numbers = new ArrayList<Integer>();
      for (int i = 1; i <= 10; i++) {
        numbers.add(i);
      }
      Collections.shuffle(numbers);

      for (int i = 1; i < numbers.size(); i++) {
        Log.w("tag",""+numbers.get(i));
      }
      bt1.setText(Convert_num.convert_all_num("" + numbers.get(1) * MainActivity.EXTRA_MESSAGE));
      bt2.setText(Convert_num.convert_all_num("" + numbers.get(2) * MainActivity.EXTRA_MESSAGE));
      bt3.setText(Convert_num.convert_all_num("" + numbers.get(3) * MainActivity.EXTRA_MESSAGE));
      bt4.setText(Convert_num.convert_all_num("" + numbers.get(4) * MainActivity.EXTRA_MESSAGE));
      bt5.setText(Convert_num.convert_all_num("" + numbers.get(5) * MainActivity.EXTRA_MESSAGE));
      bt6.setText(Convert_num.convert_all_num("" + numbers.get(6) * MainActivity.EXTRA_MESSAGE));
      bt7.setText(Convert_num.convert_all_num("" + numbers.get(7) * MainActivity.EXTRA_MESSAGE));
      bt8.setText(Convert_num.convert_all_num("" + numbers.get(8) * MainActivity.EXTRA_MESSAGE));
      bt9.setText(Convert_num.convert_all_num("" + numbers.get(9) * MainActivity.EXTRA_MESSAGE));
      bt10.setText(Convert_num.convert_all_num("" + numbers.get(0) * MainActivity.EXTRA_MESSAGE));
    }
    // The question factor comes from the current slot, with the table number below it.
    txt_up.setText(Convert_num.convert_all_num(""+number_q[counter]));
    txt_down.setText(Convert_num.convert_all_num(""+MainActivity.EXTRA_MESSAGE));


  }

  /**
   * Integer.parseInt accepts Arabic-Indic digits, so the displayed texts are parsed directly; for
   * example, txt_up ٧ and txt_down ٣ need the button showing ٢١.
   */
  public void click_me(View v)
  {
    Button b=(Button) v;
    Log.w("tag",""+Integer.parseInt(b.getText().toString()));
    Log.w("tag",""+Integer.parseInt(txt_up.getText().toString()));
    Log.w("tag",""+Integer.parseInt(txt_down.getText().toString()));
    Log.w("tag",""+counter);
    // A match starts the next question, which also resets all backgrounds. A miss paints only the
    // tapped button bck1 until then.
    if(Integer.parseInt(b.getText().toString())==Integer.parseInt(txt_up.getText().toString())*Integer.parseInt(txt_down.getText().toString()))
    {
      toastit(true);
      createpuzzle();

    }
    else
      b.setBackgroundResource(R.drawable.bck1);


  }
  /**
   * Builds a toast_it on this activity and passes isok to its create_toast.
   */
  void toastit(boolean isok)
  {
    toast_it t = new toast_it(PagePractice.this);
    t.create_toast(isok);
  }
}
