/*
 * App entry from list_app.json; packages builds the store link.
 */
package com.lt.worldknowledge.model

data class AppModel(
    var app_name: String,
    var packages: String,
    var avatar: String,
    var des: String
)
