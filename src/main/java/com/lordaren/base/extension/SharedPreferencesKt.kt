/*
 * Builds an SpDelegate over the given preferences, both as an extension and as a plain function
 * for callers that pass the preferences first.
 */
package com.lordaren.base.extension

import android.content.SharedPreferences

fun SharedPreferences.spDelegate(
    keyName: String? = null,
    defaultValue: Any? = null,
): SpDelegate {
    return SpDelegate(this, keyName, defaultValue)
}

@JvmName("spDelegateOf")
fun spDelegate(
    preferences: SharedPreferences,
    keyName: String? = null,
    defaultValue: Any? = null,
): SpDelegate = preferences.spDelegate(keyName, defaultValue)

