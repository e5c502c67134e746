/*
 * Callback receiving a tapped row's view and its list position.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Util;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
