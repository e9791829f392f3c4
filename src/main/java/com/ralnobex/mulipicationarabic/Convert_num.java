/*
 * Maps between ASCII digits and Arabic-Indic digits one character at a time. convert_all_num
 * passes each character of its input through num_from_arb and joins the results, so "12" becomes
 * "١٢". num_from_arb and arb_to_num each compare a one-character string against the ten digits and
 * return the other form.
 */
package com.ralnobex.mulipicationarabic;

import android.util.Log;

public class Convert_num {

    public static String convert_all_num(String number_t)
    {
        String c_num="";
Log.w("tag",""+number_t);
        // Any character outside 0 to 9 maps to the empty string and is dropped from the output,
        // and an empty input returns an empty string.
        for(int g=0;g<number_t.length();g++)
        {
            Log.w("tag",number_t.length()+"-"+number_t.substring(g,g+1));
            c_num=c_num+num_from_arb(number_t.substring(g,g+1));

        }
        Log.w("tag",""+c_num);

        return c_num;
    }


    /**
     * The ifs are checked in turn and at most one can match. Input that is not a single ASCII
     * digit, including a longer number such as "12", yields the empty string.
     */
    public static String num_from_arb(String num)
    {
        String result="";
        if(num.equals("0"))
        {
            result="٠";
        }
        if(num.equals("1"))
        {
            result="١";
        }
        if(num.equals("2"))
        {
            result="٢";
        }
        if(num.equals("3"))
        {
            result="٣";
        }
        if(num.equals("4"))
        {
            result="٤";
        }
        if(num.equals("5"))
        {
            result="٥";
        }
        if(num.equals("6"))
        {
            result="٦";
        }
        if(num.equals("7"))
        {
            result="٧";
        }
        if(num.equals("8"))
        {
            result="٨";
        }
        if(num.equals("9"))
        {
            result="٩";
        }

        return result;
    }
    /**
     * Inverse of num_from_arb, with the same empty result for anything but one Arabic-Indic digit.
     */
    public static String arb_to_num(String num)
    {
        String result="";
        if(num.equals("٠"))
        {
            result="0";
        }
        if(num.equals("١"))
        {
            result="1";
        }
        if(num.equals("٢"))
        {
            result="2";
        }
        if(num.equals("٣"))
        {
            result="3";
        }
        if(num.equals("٤"))
        {
            result="4";
        }
        if(num.equals("٥"))
        {
            result="5";
        }
        if(num.equals("٦"))
        {
            result="6";
        }
        if(num.equals("٧"))
        {
            result="7";
        }
        if(num.equals("٨"))
        {
            result="8";
        }
        if(num.equals("٩"))
        {
            result="9";
        }

        return result;
    }


}
