/*
 * Serializable language code and name pair, which can be stored in a Bundle.
 */
package com.lt.worldknowledge.model

import java.io.Serializable

data class LangModel(var langCode: String, var langName: String) : Serializable
