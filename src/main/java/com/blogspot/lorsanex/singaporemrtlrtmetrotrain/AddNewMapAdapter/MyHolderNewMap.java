/*
 * One row of the add-map list. It holds a TextView for the file and a click handler on the whole
 * row that passes the row's layout position to the ItemClickListener.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain.AddNewMapAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.R;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Util.ItemClickListener;

/**
 * Holds the view of one map file row and forwards taps to the ItemClickListener.
 */
public class MyHolderNewMap extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView fileName;
    ItemClickListener itemClickListener;

    public MyHolderNewMap(View itemView) {
        super(itemView);
        fileName = itemView.findViewById(R.id.fileNameInPath);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The listener starts out null, so setItemClickListener must have run before the first tap
        // reaches this line.
        itemClickListener.onItemClick(view, getLayoutPosition());
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
