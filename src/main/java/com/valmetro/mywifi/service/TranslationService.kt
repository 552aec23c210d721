/*
 * Offers English-to-French lookup backed by an in-memory list, which is reloaded from the vault
 * whenever the vault's syncing subject emits. Lookups and reloads lock the same list, so translate
 * waits while a reload is running.
 */
package com.valmetro.mywifi.service

import logging.Logger
import com.valmetro.mywifi.model.contentful.TranslationFR
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.AnimationHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class TranslationService(
    private val vaultService: VaultService
) {

    private val translations = ArrayList<TranslationFR>()

    /**
     * Matches the English text exactly and case-sensitively; the first match wins, and a miss
     * returns the input unchanged.
     */
    fun translate(text: String) = synchronized(translations) { when {
        !AnimationHelper.isEnabled -> text
        translations.isEmpty() -> text
        else -> translations.find { it.english == text }?.french ?: text
    } }

    fun populateFrenchTranslation() {
        vaultService.syncingSubject.subscribe { onTranslationsChanged(vaultService, translations, it) }
    }

    companion object {

        private fun onTranslationsChanged(vaultService: VaultService, translations: ArrayList<TranslationFR>, syncingDone: Boolean?) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    synchronized(translations) {
                    // Clearing first means that a failed or empty vault read leaves no
                    // translations, so translate then returns every text as given.
                    translations.clear()
                    vaultService.listTranslationFR()?.run {
                        if (isNotEmpty()) {
                            translations.addAll(this)
                        }
                    }
                    }
                } catch (e: Exception) {
                    Logger.error(e.message, "Exception in getData")
                }
            }
        }
    }
}
