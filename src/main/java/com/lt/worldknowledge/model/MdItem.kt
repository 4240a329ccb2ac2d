/*
 * Serializable record: a list of TdItem plus mc, empty by default.
 */
package com.lt.worldknowledge.model

import java.io.Serializable

data class MdItem(var td: List<TdItem>, var mc: String = "") : Serializable
