/*
 * Turns a TextStyle into a body stylesheet on a MarkdownView, and loads markdown with null shown
 * as an empty document.
 */
package com.valmetro.mywifi.screens.support.welcome.howdoidetail

import br.tiagohm.markdownview.MarkdownView

/**
 * How a step's markdown text is drawn: the size in pixels, the colour and the font asset path.
 */
class TextStyle {
    var textSize: Int = 0
    var textColor: Int = 0
    var fontPath: String = ""
}

/** The size, colour and font of the style become the markdown view's body CSS. */
fun MarkdownView.applyStyle(style: TextStyle) {
    // An Int divided by a Float density gives CSS pixels: a textSize of 42 at density 3.0 becomes
    // 14.0px.
    val sizePx = style.textSize / resources.displayMetrics.density
    // Masking drops the alpha byte, so 0xFF336699 formats as #336699.
    val color = String.format("#%06X", style.textColor and 0xFFFFFF)
    addStyleSheet(
        "@font-face{font-family:body;src:url('${style.fontPath}');}" +
            "body{font-family:body;font-size:${sizePx}px;color:$color;}"
    )
}

fun MarkdownView.setContent(markdown: String?) = loadMarkdown(markdown ?: "")
