/*
 * Static helpers with no state: a time stamp in seconds for the maps table, a drawable lookup from
 * an icon file name, and the link routing used by web views.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/**
 * Helpers shared by the screens
 */
public class Constant {

    /**
     * Now in Unix seconds, the unit of the DATETIMEINT column's default, so seeded and stamped
     * rows order together.
     */
    public static long getCurrentTimeStamp() {
        // Integer division drops the leftover milliseconds, so 1,234,999 ms gives 1,234 s.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * "mrt.png" gives "mrt". A null name (maps added by the user have no icon) gives "", which
     * names no drawable.
     */
    public static String getRidOfFileExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        // Only the last dot counts, so "map.v2.png" gives "map.v2"; a name with no dot comes back
        // whole.
        int dot = fileName.lastIndexOf('.');
        return (dot < 0) ? fileName : fileName.substring(0, dot);
    }

    //Drawable id for the name, or 0 if there is none
    public static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }

    /**
     * Web links stay in the WebView (false). Any other scheme, such as mailto:, tel: or market:,
     * goes to the system (true).
     */
    public static boolean handleUri(WebView view, Uri uri, Activity activity) {
        String scheme = uri.getScheme();
        // The constant is on the calling side of equals, so a URI with no scheme doesn't throw
        // here.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }
}
