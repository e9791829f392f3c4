/*
 * Runs a flip-card memory game for the multiplication table of MainActivity.EXTRA_MESSAGE: sixteen
 * cards hold eight products and the eight matching expressions, written in Arabic-Indic digits.
 * click_me flips a tapped card through open_front or open_back, which share one pair of animators
 * and the isFront and isopen arrays. When the flip of a second card ends, a listener flips both
 * open cards back with close_anim. If one card is the expression whose product the other shows,
 * both are hidden. count_anim blocks taps until both halves of a flip have ended, and
 * count_complete counts matched pairs up to the win message.
 */
package com.ralnobex.mulipicationarabic;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class Memorygame extends AppCompatActivity {
    TextView textViewhead;
    /**
     * Screen density, used to scale the camera distance of flipped views so the 3D rotation looks
     * alike on every density.
     */
    float scale;
    /**
     * Counts ended halves of the current flip. click_me sets it to 0 and each of front_anim and
     * back_anim adds one when it ends, so 2 means no flip is running and a tap is allowed.
     */
    int count_anim;
    private AdView mAdView;
    /**
     * Indexed by the card number from the view tag: isFront is true while the front side faces up,
     * and isopen is true while the card is turned over and waiting to be closed.
     */
    boolean[]isFront;
    boolean []isopen ;
    LinearLayout ln1_back;
    ImageView im1_front ;
    /**
     * Cards opened since the last close. At 2 or more, the next animation end closes the open
     * cards and resets this to 0.
     */
    int count_open = 0;
    AnimatorSet back_anim;
    AnimatorSet front_anim;
    /**
     * Two separate close animator pairs, one per open card, so both cards can flip back at the
     * same time; close_anim picks one by its close_num.
     */
    AnimatorSet[] close_anim_back;
    AnimatorSet[] close_anim_front;
    int number=0;
    /**
     * Matched pairs so far; more than 7 means all eight pairs are found.
     */
    int count_complete=0;
    /**
     * Shuffled card labels from create_puzzle; only the first 16 of its 18 slots are filled.
     */
    static String number_q[];
    /**
     * Taps that started a flip, shown in the header in Arabic-Indic digits.
     */
    int count_moves=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorygame);
        scale = getApplicationContext().getResources().getDisplayMetrics().density;
        isFront=new boolean[20];
        isopen=new boolean[20];
        // Every card starts closed with its front up.
        for(int xt=0;xt<20;xt++)
        {
            isFront[xt]=true;
            isopen[xt]=false;
        }
        // Starts at 2 so the first tap is accepted before any animation has run.
        count_anim = 2;
        count_open = 0;
        textViewhead = findViewById(R.id.textViewhead);
        close_anim_back = new AnimatorSet[2];
        close_anim_front = new AnimatorSet[2];

        // An AnimatorSet drives one target at a time, so two cards closing together each need
        // their own inflated sets.
        close_anim_back[0] = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(),
                R.animator.back_animator);
        close_anim_front[0] = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(),
                R.animator.front_animator);
        close_anim_back[1] = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(),
                R.animator.back_animator);
        close_anim_front[1] = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(),
                R.animator.front_animator);



        // Shared by every open flip; open_front and open_back retarget them on each tap.
        front_anim = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(),
                R.animator.front_animator);
        back_anim = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(),
                R.animator.back_animator);




        // Both flip listeners count their end and test count_open. The first to end after a second
        // card opened resets count_open to 0, so the close step runs only once per pair.
        front_anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                count_anim++;
                int num=0;
                if(count_open>=2) {
                    count_open=0;
                    int i = 0;

                    String tmp_str="";

                    // Scans card indexes for open cards. i numbers them in scan order, 0 for the
                    // first and 1 for the second, which picks the close animator slot and which
                    // branch below runs.
                    for (int x = 0; x < 19; x++) {
                        if (isopen[x]) {
                            Log.w("tag", "udi");
                            close_anim(x,i);
                            // Keeps the first open card's index and label for comparing with the
                            // second card.
                            if(i==0){
                                num=x;
                                int imgid_1 = getResources().getIdentifier("id/card_backtext" + x, null,
                                        getPackageName());
                                TextView tx = findViewById(imgid_1);
                                tmp_str=tx.getText().toString();
                                Log.w("tag", "tmp_str" + tmp_str);
                            }
                            if(i==1)
                            {
                                int imgid_1 = getResources().getIdentifier("id/card_backtext" + x, null,
                                        getPackageName());
                                TextView tx = findViewById(imgid_1);

                                boolean complete=false;
                                // A label longer than two characters is treated as the expression,
                                // such as ٣X٤, and a shorter one as the product. Two expressions
                                // or two products match neither branch, so complete stays false.
                                if(tmp_str.length()>2&&tx.getText().toString().length()<3)// first card is the expression, second the product
                                {
                                    String[]factors=tmp_str.split("X");


                                    Log.w("tag", "tmp_str" + factors[0]+"-"+factors[1]+"--- " + tx.getText().toString());
                                    // Integer.parseInt accepts Arabic-Indic decimal digits, so the
                                    // labels are parsed as shown; for example ٢X٣ against ٦ gives
                                    // 2*3 == 6, a match.
                                    int num1=Integer.parseInt(factors[0]);
                                    int num2=Integer.parseInt(factors[1]);
                                    int x1=Integer.parseInt(tx.getText().toString());
                                    if(num1*num2==x1)
                                    {

                                        Log.w("tag", "tmp_str" + factors[0]+"-"+factors[1]+"--- " + tmp_str+"true");
                                        complete=true;

                                    }

                                }

                                // Same test with the roles swapped, for when the product card was
                                // opened first.
                                if(tmp_str.length()<3&&tx.getText().toString().length()>2)// first card is the product, second the expression
                                {
                                    String[]factors=tx.getText().toString().split("X");


                                    Log.w("tag", "tmp_str" + factors[0]+"-"+factors[1]+"--- " + tmp_str);
                                    int num1=Integer.parseInt(factors[0]);
                                    int num2=Integer.parseInt(factors[1]);
                                    int x1=Integer.parseInt(tmp_str);
                                    if(num1*num2==x1)
                                    {

                                        Log.w("tag", "tmp_str" + factors[0]+"-"+factors[1]+"--- " + tmp_str+"true");
                                        complete=true;
                                    }

                                }
                                if(complete)//if true we win and remove number from screen.
                                {
                                    // num still holds the first card's index from the i == 0 pass.
                                    // INVISIBLE hides both containers but keeps their place in the
                                    // layout.
                                    String image_id1= "id/card_rl" + num;
                                    String image_id2= "id/card_rl" + x;
                                    int imgid1 = getResources().getIdentifier(image_id1, null,
                                            getPackageName());
                                    int imgid2 = getResources().getIdentifier(image_id2, null,
                                            getPackageName());
                                    RelativeLayout rl_1 = findViewById(imgid1);
                                    RelativeLayout rl_2 = findViewById(imgid2);
                                    rl_1.setVisibility(View.INVISIBLE);
                                    rl_2.setVisibility(View.INVISIBLE);
                                    count_complete++;

                                }

                            }
                            i++;
                            // Checked after each open card; once the eighth pair is hidden,
                            // count_complete reaches 8 and the win toast is shown.
                            if(count_complete>7)
                            {
                                toastit(true);
                            }
                        }
                    }
                }
            }

        });



        // Closes the open cards without the match test when this listener is the first to see
        // count_open at 2 or more.
        back_anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                count_anim++;
                if(count_open>=2) {
                    count_open=0;
                    int i = 0;
                    for (int x = 0; x < 19; x++) {
                        if (isopen[x]) {
                            Log.w("tag", "sharoni");
                            close_anim(x,i);
                            i++;
                        }
                    }
                }
            }
        });



        create_puzzle();




        // Starts the Mobile Ads SDK and requests a banner; a failed load is only logged.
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
    }

    /**
     * Handles a card tap, where the view's tag holds the card number. The tap is ignored while a
     * flip is running (count_anim below 2) or when the card is already open.
     */
    public void click_me(View v)
    {   if(count_anim==2&&!isopen[Integer.parseInt(v.getTag().toString())]) {

        count_moves++;
        textViewhead.setText(Convert_num.convert_all_num(""+count_moves));
        // Resetting count_anim before starting the flip makes later taps wait until both animators
        // have ended.
        count_anim=0;
        count_open++;
        Log.w("tag", "" + v.getTag().toString());
        number=Integer.parseInt(v.getTag().toString());

            // The flip direction is chosen from the card's isFront flag.
            if(isFront[Integer.parseInt(v.getTag().toString())])
            {
                open_front(v.getTag().toString());
            }

            else {
                open_back(v.getTag().toString());
            }


    }

    }
    /**
     * Builds the sixteen labels: for i from 0 to 7, the product EXTRA_MESSAGE*(i+1) and the
     * expression (i+1)XEXTRA_MESSAGE, both in Arabic-Indic digits. For example, with EXTRA_MESSAGE
     * 4 and i 2 they are ١٢ and ٣X٤. The list is shuffled and written to card_backtext1 through
     * card_backtext16, so card n shows number_q[n-1].
     */
    void create_puzzle()
    {
        number_q=new String[18];
        ArrayList<String> numbers = new ArrayList<String>();
        for(int i=0;i<8;i++)
        {
            numbers.add(Convert_num.convert_all_num(String.valueOf(MainActivity.EXTRA_MESSAGE*(i+1))));
            numbers.add(Convert_num.num_from_arb(""+(i+1))+"X"+Convert_num.num_from_arb(""+MainActivity.EXTRA_MESSAGE));
        }
        Collections.shuffle(numbers);
        for(int i=0;i<numbers.size();i++)
        {
            number_q[i]=numbers.get(i);
        }
        for(int i=0;i<16;i++)
        {
            Log.w("tag",i+"-"+number_q[i]);
            int imgid = getResources().getIdentifier("id/card_backtext" + (i+1), null,
                    getPackageName());
            TextView tx = findViewById(imgid);
            tx.setText(number_q[i]);
        }

    }
    /**
     * Flips open card num back. Its targets are swapped against open_front: the front animator
     * drives the back view and the back animator drives the front view. close_num selects slot 0
     * or 1 so two cards can close at once. isopen and isFront are updated as soon as the animation
     * starts, not when it ends.
     */
    public void close_anim(int num,int close_num)
    {
        int imgid_1 = getResources().getIdentifier("id/card_front" + num, null,
                getPackageName());
        int imgid_2 = getResources().getIdentifier("id/card_back" + num, null,
                getPackageName());
        im1_front = findViewById(imgid_1);
        ln1_back = findViewById(imgid_2);
        ln1_back.setAlpha(1F);
        im1_front.setCameraDistance(8000 * scale);
        ln1_back.setCameraDistance(8000* scale);
        close_anim_front[close_num].setTarget(ln1_back);
        close_anim_back[close_num].setTarget(im1_front);
        close_anim_back[close_num].start();
        close_anim_front[close_num].start();
        isopen[num]=false;
        isFront[num]=true;

    }
    /**
     * Flips card id: front_anim targets its front view and back_anim its back view. The shared
     * im1_front and ln1_back fields are overwritten on each call.
     */
    void open_front(String id)
    {
        int imgid_1 = getResources().getIdentifier("id/card_front" + id, null,
                getPackageName());
        int imgid_2 = getResources().getIdentifier("id/card_back" + id, null,
                getPackageName());
        im1_front = findViewById(imgid_1);
        ln1_back = findViewById(imgid_2);
        im1_front.setCameraDistance(8000 * scale);
        ln1_back.setCameraDistance(8000 * scale);

        front_anim.setTarget(im1_front);
        back_anim.setTarget(ln1_back);
        front_anim.start();
        back_anim.start();

        // Marking the card open here is what the end listeners scan for.
        isFront[Integer.parseInt(id)]=false;
        isopen[Integer.parseInt(id)]=true;

    }
    /**
     * Flip for a card whose back is up. The animator targets are swapped from open_front, and the
     * card is marked closed with its front up.
     */
    void open_back(String id)
    {
        int imgid_1 = getResources().getIdentifier("id/card_front" + id, null,
                getPackageName());
        int imgid_2 = getResources().getIdentifier("id/card_back" + id, null,
                getPackageName());
        im1_front = findViewById(imgid_1);
        ln1_back = findViewById(imgid_2);
        im1_front.setCameraDistance(8000 * scale);
        ln1_back.setCameraDistance(8000 * scale);
        front_anim.setTarget(ln1_back);
        back_anim.setTarget(im1_front);
        back_anim.start();
        front_anim.start();
        if(isopen[Integer.parseInt(id)])
            isopen[Integer.parseInt(id)]=false;
        isFront[Integer.parseInt(id)]=true;


    }
    /**
     * Builds a toast_it on this activity and passes isok to its create_toast.
     */
    void toastit(boolean isok)
    {
        toast_it t = new toast_it(Memorygame.this);
        t.create_toast(isok);
    }
}
