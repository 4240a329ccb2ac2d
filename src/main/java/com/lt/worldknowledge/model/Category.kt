/*
 * Serializable record: a list of MdItem plus tc, empty by default.
 */
package com.lt.worldknowledge.model

import java.io.Serializable

data class Category(var md: List<MdItem>, var tc: String = "") : Serializable
