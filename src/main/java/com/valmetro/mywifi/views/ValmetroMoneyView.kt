/*
 * Shows a currency amount as an integer part that ends with the decimal separator, a separate
 * decimal part, and a currency symbol in either an English or a French view. The view binding is
 * inflated first, then init reads the XML attributes and hands the amount to setAmount. setAmount
 * does the formatting and splitting. It has to run after the formatter is created at the top of
 * init. It can be called again at any time to redraw the amount in either form.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import app.ui.binding.MoneyBinding
import app.resources.StyleableAttrs
import com.valmetro.mywifi.utils.ext.setGoneIf
import com.valmetro.mywifi.utils.ext.setTextColorRes
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ValmetroMoneyView(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : ClickEventFrameLayout(context, attr, defStyle) {

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    /**
     * Kept in step with the locale that setAmount gives the formatter, so that the indexOf split
     * finds the real separator.
     */
    private var decimalSeparator = '.'

    var viewBinding: MoneyBinding? =
        MoneyBinding.inflate(LayoutInflater.from(context), this, true)

    private var formatter: DecimalFormat? = null
    init {
        // The pattern always gives two decimal digits and grouping, e.g. 1234.5 becomes "1,234.50"
        // in the English form.
        formatter = DecimalFormat("###,##0.00");
        attr?.let { attributeSet ->
            context.obtainStyledAttributes(
                attributeSet,
                StyleableAttrs.ValmetroMoneyTextView
            ).apply {
                // Index 4: currency symbol, shown in both symbol views
                viewBinding?.symbolEnglish?.text = this.getString(4)
                viewBinding?.symbolFrench?.text = this.getString(4)

                // Index 0: amount
                val money = getFloat(0, 0f)
                // Indices 1, 5 and 2: integer, currency and decimal text sizes in pixels
                viewBinding?.integerSection?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimension(1, 12f)
                )
                // Unlike the integer section, which falls back to 12 px, these sizes fall back to
                // the view's current size, so an unset attribute keeps the layout's size.
                viewBinding?.symbolEnglish?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this.getDimension(5, viewBinding?.symbolEnglish!!.textSize)
                )
                viewBinding?.symbolFrench?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this.getDimension(5, viewBinding?.symbolFrench!!.textSize)
                )
                viewBinding?.decimalSection?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this.getDimension(2, viewBinding?.decimalSection!!.textSize)
                )

                // Index 6: text color; with none set, the integer section keeps the color it
                // already has.
                viewBinding?.integerSection?.setTextColorRes(
                    this.getInt(
                        6,
                        viewBinding?.integerSection!!.currentTextColor
                    )
                )
                // Without a language flag, views built from XML start in the English form.
                setAmount(money)
                // The styled array must not be read after it is recycled, so every attribute is
                // read before this.
                this.recycle()
            }
        }
    }
    /**
     * Formats money with two decimals and splits it between the integer and decimal sections,
     * using ',' for the French form and '.' otherwise.
     */
    fun setAmount(money:Float,isFrench:Boolean=false) {
        if(isFrench){
            decimalSeparator=','
        } else {
            decimalSeparator='.'
        }
        // The formatter writes that form's separators too, whatever the device's language.
        formatter?.decimalFormatSymbols = DecimalFormatSymbols(if (isFrench) Locale.CANADA_FRENCH else Locale.CANADA)
        viewBinding?.symbolEnglish?.setGoneIf(isFrench)
        viewBinding?.symbolFrench?.setVisibleOrGone(isFrench)

        // The "0.00" fallback applies only while formatter is null; init sets it before any call.
        val moneyString: String = formatter?.format(money) ?: "0.00"

        // Example: "1,234.50" has '.' at index 5, so the integer section gets "1,234." and the
        // decimal section gets "50".
        moneyString.indexOf(decimalSeparator).let {
            if(it > -1){
                viewBinding?.integerSection?.text = moneyString.substring(0, it+1)
                viewBinding?.decimalSection?.text = moneyString.substring(it+1)
            } else {
                // With no separator in the string, the whole string goes to the integer section
                // and the decimal text is cleared.
                viewBinding?.integerSection?.text = moneyString
                viewBinding?.decimalSection?.text = ""
            }
        }
    }
}
