// Stand-in for the called members of Anko (org.jetbrains.anko:anko-sdk, not served by a registry):
// view lookup by id and the write-only image resource property.
package org.jetbrains.anko

import android.view.View
import android.widget.ImageView

inline fun <reified T : View> View.find(id: Int): T = findViewById(id) as T

/**
 * Anko's getter throws AnkoException instead.
 */
var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("imageResource has no getter")
    set(value) = setImageResource(value)
