// Stand-in for com.bignerdranch.android:expandablerecyclerview: the only served build (3.0.0-RC1)
// targets the pre-androidx support library. Members are those the app's callers use.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

/** View holder of a parent row; a click on the row expands or collapses its children. */
public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder {
    ExpandableRecyclerAdapter<?, ?, ?, ?> adapter;
    int parentPosition = RecyclerView.NO_POSITION;
    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            if (adapter != null && parentPosition != RecyclerView.NO_POSITION && shouldToggleOnClick()) {
                adapter.toggleParent(parentPosition);
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Whether a click on the row toggles the parent. */
    public boolean shouldToggleOnClick() {
        return true;
    }

    /** Called when a click changes the state; subclasses animate to it. */
    public void animateExpansion(boolean expanded) {
    }

    /** Called on bind; subclasses show the state without animation. */
    public void setExpandedImmediately(boolean expanded) {
    }

    /** Sets the state, before any animation to it; the library's name for the bind hook. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** The library's name for the click hook: called after setExpanded when a click changes the state. */
    public void onExpansionToggled(boolean expanded) {
    }

    void updateExpanded(boolean expanded, boolean animate) {
        setExpanded(expanded);
        if (animate) {
            animateExpansion(expanded);
            onExpansionToggled(expanded);
        } else {
            setExpandedImmediately(expanded);
        }
    }
}
