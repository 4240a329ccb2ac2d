package com.lt.worldknowledge.model

import java.io.Serializable

/**
 * answer is the letter, "A" to "D", of the right option; optC and optD are null for questions with
 * fewer options. userChoose holds the letter the user picked, null while unanswered.
 */
data class Question(
    var question: String,
    var optA: String,
    var optB: String,
    var optC: String?,
    var optD: String?,
    var answer: String,
    var userChoose: String? = null
) : Serializable
