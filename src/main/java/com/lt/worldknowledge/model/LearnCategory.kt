package com.lt.worldknowledge.model

/**
 * One row of the English categories list: its icon drawable and its name.
 */
data class LearnCategory(var resource: Int, var name: String)
