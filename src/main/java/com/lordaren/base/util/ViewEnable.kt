package com.lordaren.base.util

import android.view.View

/**
 * A view's enabled state as a property, as the party game's layers set it; on an absent view it
 * reads false and setting it does nothing.
 */
var View?.enable: Boolean
    get() = this?.isEnabled ?: false
    set(value) {
        this?.isEnabled = value
    }
