package layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the drawer menu view: a plain frame that the menu inflates its content into.
 */
open class BaseNavigationLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
