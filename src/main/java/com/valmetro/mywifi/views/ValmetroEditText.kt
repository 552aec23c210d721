/*
 * Text field that passes typed text to a callback after a 100 ms debounce and passes focus changes
 * to another callback. Each debounced value first moves the cursor, then goes to
 * textChangedListener. A setText with a different value tears down the watcher and builds a new
 * one, so text set from code does not reach the listener.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class ValmetroEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    // EVENTS / CALLBACKS
    var textChangedListener: ((String) -> Unit)? = null
    var focusChangedListener: ((Boolean) -> Unit)? = null

    /**
     * JvmName keeps this JVM method from clashing with the property's own generated setter, which
     * has the same signature.
     */
    @JvmName("replaceTextChangedListener")
    fun setTextChangedListener(listener: (String) -> Unit) {
        textChangedListener = listener
    }

    @JvmName("replaceFocusChangedListener")
    fun setFocusChangedListener(listener: (Boolean) -> Unit) {
        focusChangedListener = listener
    }
    /**
     * Updated only while the field has focus, inside setCursorPosition.
     */
    var lastText: String = ""

    // HELPERS
    private var editTextWatcher: Disposable = createEditTextWatcher()
    private var textWatchEnabled: Boolean = true


    init {
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus -> focusChangedListener?.invoke(hasFocus) }
    }


    /**
     * skipInitialValue drops the text that is emitted on subscription. debounce runs on a
     * background scheduler, so observeOn brings the result back to the main thread before the
     * selection is touched.
     */
    private fun createEditTextWatcher(): Disposable {
        return this.textChanges()
            .skipInitialValue()
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                setCursorPosition(text.toString())
                textChangedListener?.invoke(text.toString())
            }
    }

    private fun setCursorPosition(newText: String) {
        if (isFocused) {
            var oldCursor = selectionEnd
            // With lastText "ab" this is 3. A cursor at 0 stays there only when the new text has
            // exactly 3 characters; "abcd" would move it to 4. A cursor past the end is always
            // moved to the end.
            val lastTextLength = lastText.length + 1
            if (oldCursor > newText.length || (oldCursor == 0 && (newText.length < lastTextLength || newText.length > lastTextLength))) oldCursor = newText.length
            setSelection(oldCursor)
            lastText = newText
        }
    }


    // ANDROID EDITTEXT OVERIDE
    override fun setText(text: CharSequence?, type: BufferType?) {
        when { // The watcher is recreated around a changed text so the new value does not go through it
            // During the superclass constructor, Kotlin initializers have not run yet, so this
            // flag reads false and a setText from there goes straight through.
            !textWatchEnabled -> super.setText(text, type)
            text != getText().toString() -> {
                // The old watcher is disposed before the text changes, and the new one skips its
                // initial value, so text set from code does not reach textChangedListener.
                editTextWatcher.dispose()
                super.setText(text, type)
                setCursorPosition(text?.toString() ?: "")
                editTextWatcher = createEditTextWatcher()
            }
        }
    }

}
