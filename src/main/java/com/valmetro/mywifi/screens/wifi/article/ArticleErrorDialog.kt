/*
 * Screen event that carries the article error type; NETWORK is the only type.
 */
package com.valmetro.mywifi.screens.wifi.article

import app.account.ScreenEvent

class ArticleErrorDialog(val errorType: ArticleErrorType) : ScreenEvent() {
    enum class ArticleErrorType {
        NETWORK
    }
}
