/*
 * Serializable record holding three strings: language, name and code.
 */
package com.lt.worldknowledge.model

import java.io.Serializable

data class Language(val language: String, val name: String, val code: String) : Serializable
