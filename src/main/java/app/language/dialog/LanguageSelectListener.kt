/*
 * Receives the Language a user tapped in LanguageAdapter; LanguageDialog implements it.
 */
package app.language.dialog

import com.lt.worldknowledge.model.Language

interface LanguageSelectListener {
    fun onLanguageSelected(language: Language)
}
