/*
 * Holds one map row's views and turns row taps into ItemClickListener calls carrying the row's
 * layout position; a long press opens a two-item context menu.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MapViewAdapter;

import android.view.ContextMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.R;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Util.ItemClickListener;

public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnCreateContextMenuListener {
    TextView itemTitle;
    ImageView mapIcon;
    View colorStripe;
    ItemClickListener itemClickListener;

    public MyHolder(View itemView) {
        super(itemView);
        itemTitle = itemView.findViewById(R.id.itemTitle);
        mapIcon = itemView.findViewById(R.id.mapIcon);
        colorStripe = itemView.findViewById(R.id.colorStripe);
        itemView.setOnClickListener(this);
        itemView.setOnCreateContextMenuListener(this);
    }

    @Override
    public void onClick(View view) {
        // Relies on setItemClickListener having run in onBindViewHolder; getLayoutPosition
        // reflects where the row sits now.
        itemClickListener.onItemClick(view, getLayoutPosition());
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Item ids 0 and 1 are what a menu selection handler receives to tell delete from rename.
        menu.add(0, 0, 0, R.string.menuDelete);

        menu.add(0, 1, 1, R.string.menuChangeTitle);
    }
}
