package com.valmetro.mywifi.screens.support.welcome.howdoidetail

/**
 * How a step's markdown text is drawn: the size in pixels, the colour and the font asset path.
 */
class TextStyle {
    var textSize: Int = 0
    var textColor: Int = 0
    var fontPath: String = ""
}
