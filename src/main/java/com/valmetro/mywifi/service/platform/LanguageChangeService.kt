/*
 * Holds the current language code in a subject seeded from the default locale, so new subscribers
 * get the latest code. changeLanguage publishes a new code and isEnglish checks the current one.
 */
package com.valmetro.mywifi.service.platform

import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import logging.Logger
import java.util.Locale

class LanguageChangeService {

    val languageObservable: BehaviorSubject<String> = BehaviorSubject.createDefault(Locale.getDefault().language)

    init {
        Logger.info("LanguageChangeService")
    }

    fun changeLanguage(language: String) {
        Logger.info("Language change detected. New language is $language")
        languageObservable.onNext { language }
    }

    fun isEnglish(): Boolean {
        // This is a case-insensitive substring test on the code.
        return languageObservable.value.contains("en", true)
    }

}
