/*
 * Shows a short custom toast centred vertically on the screen. It inflates the toast_layout view,
 * then sets its text to a praise message on a green background or a try-again message on a red
 * one.
 */
package com.ralnobex.mulipicationarabic;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class toast_it {
    public Context con;
    Activity act;

    /**
     * The same activity serves as the context for the inflater and the toast and as the place to
     * look up the layout root.
     */
    public toast_it(Activity c){
        con = c;
        act = c;
    }

    public void create_toast(boolean yes_no){
        LayoutInflater inflater = (LayoutInflater)con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_layout,
                act.findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        // true selects the success text and green background; false selects the retry text and red
        // background.
        if(yes_no)
        {
            text.setText("كل الاحترام");
            text.setBackgroundResource(R.drawable.bck_green);
        }else
        {
            text.setBackgroundResource(R.drawable.bck_red);
            text.setText("حاول مجددا");
        }

        Toast toast = new Toast(con);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

}//end of toast class
