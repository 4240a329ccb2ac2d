/*
 * Plain data pair of language and name, unlike Language not Serializable.
 */
package com.lt.worldknowledge.model

data class LanguageTool(val language: String, val name: String)
