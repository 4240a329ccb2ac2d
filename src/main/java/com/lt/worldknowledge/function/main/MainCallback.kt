/*
 * Reports a language pick, which may be null; MainActivity implements it by opening
 * CategoryActivity.
 */
package com.lt.worldknowledge.function.main

import com.lt.worldknowledge.model.LangModel

interface MainCallback {
    fun onLangSelected(lang: LangModel?)
}
