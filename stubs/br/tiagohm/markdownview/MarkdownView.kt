// Stand-in for br.tiagohm.markdownview.MarkdownView (tiagohm MarkdownView 0.19.0, which no registry
// serves): a WebView that renders markdown to HTML with flexmark and shows it under the added CSS.
package br.tiagohm.markdownview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.vladsch.flexmark.html.HtmlRenderer
import com.vladsch.flexmark.parser.Parser

open class MarkdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private val styleSheets = StringBuilder()

    fun addStyleSheet(css: String) {
        styleSheets.append(css)
    }

    fun loadMarkdown(markdown: String) {
        val body = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown))
        loadDataWithBaseURL(
            "file:///android_asset/",
            "<html><head><style>$styleSheets</style></head><body>$body</body></html>",
            "text/html", "UTF-8", null
        )
    }
}
