// Stand-in for com.bignerdranch.android:expandablerecyclerview: the only served build (3.0.0-RC1)
// targets the pre-androidx support library. Members are those the app's callers use.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View holder of a child row. */
public class ChildViewHolder<C> extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
