/*
 * Neighbouring items end up 2 × spacing apart while edge items sit spacing from the list edge,
 * e.g. 8 px gives 16 px gaps between items.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the same spacing on every side of each item in a RecyclerView
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    /**
     * Resolves the dimension resource to whole pixels for the current display.
     */
    constructor(context: Context, @DimenRes dimenRes: Int) : this(context.resources.getDimensionPixelSize(dimenRes))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(spacing, spacing, spacing, spacing)
    }

}
