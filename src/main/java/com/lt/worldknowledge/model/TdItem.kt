package com.lt.worldknowledge.model

import java.io.Serializable

/**
 * A question set: tn is the name shown, pt names its question file, "<language code>/<pt>.js".
 */
data class TdItem(var tn: String, var pt: String) : Serializable
