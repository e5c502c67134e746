/*
 * Decides on each launch whether to ask the user for a store rating, keeping its counters in the
 * "apprater" SharedPreferences file. A launch count, the first-launch time and a day delay must
 * all pass their limits; the dialog's buttons then either stop prompts for good or triple the
 * delay.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.R;

/**
 * Rate App: open the store page to give app rating
 */
public class AppRater {
    private final static String DONTSHOWAGAIN = "DONTSHOWAGAIN";
    private final static String DATE_FIRSTLAUNCH = "DATE_FIRSTLAUNCH";
    private final static String DAYS_UNTIL_PROMPT = "DAYS_UNTIL_PROMPT";
    private static final String LAUNCH_COUNT = "LAUNCH_COUNT";
    /**
     * The eighth launch is the first that can show the dialog.
     */
    private static final int LAUNCHES_UNTIL_PROMPT = 8;


    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
        // Once set by either button, nothing is counted or stored again.
        if (prefs.getBoolean(DONTSHOWAGAIN, false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong(LAUNCH_COUNT, 0) + 1;
        editor.putLong(LAUNCH_COUNT, launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong(DATE_FIRSTLAUNCH, 0);
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong(DATE_FIRSTLAUNCH, date_firstLaunch);
        }

        // Wait for the stored number of days before showing
        Long DAYS_UNTIL = prefs.getLong(DAYS_UNTIL_PROMPT, 10);
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // The Long factor keeps the product in long arithmetic: 10 days is 864,000,000 ms.
            // Once both limits are met, each launch shows the dialog again until a button changes
            // the stored values.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL * 24 * 60 * 60 * 1000)) {
                showRateDialog(mContext, editor, prefs);
            }
        }

        // Saves the count and first-launch time now; the dialog, shown asynchronously, reuses this
        // editor and commits again on a button press.
        editor.commit();
    }

    public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor, final SharedPreferences prefs) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setTitle(mContext.getResources().getString(R.string.rate_title));

        // Setting Dialog Message
        builder.setMessage(mContext.getResources().getString(R.string.rate_message));

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (editor != null) {
                    editor.putBoolean(DONTSHOWAGAIN, true);
                    editor.commit();
                }
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.blogspot.lorsanex.singaporemrtlrtmetrotrain")));
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("Not now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (editor != null) {
                    Long DAYS_UNTIL = prefs.getLong(DAYS_UNTIL_PROMPT, 10);
                    // The delay triples each time: 10, 30, 90, 270, 810, 2430, 7290, 21870 days;
                    // once it is 7400 or more, the next "Not now" stops prompting instead.
                    if (DAYS_UNTIL < 7400) {
                        editor.putLong(DAYS_UNTIL_PROMPT, DAYS_UNTIL * 3);
                    } else {
                        editor.putBoolean(DONTSHOWAGAIN, true);
                    }
                    editor.commit();
                }
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }
}
