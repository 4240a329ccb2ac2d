/*
 * Callback for a confirmed language choice; cancelling does nothing unless overridden.
 */
package app.language.dialog

import com.lt.worldknowledge.model.Language

interface DialogCallback {
    fun onLanguageConfirmed(language: Language)
    fun onCancel(){}
}
