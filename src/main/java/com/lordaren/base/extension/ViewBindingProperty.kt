/*
 * Read-only delegate type yielding a ViewBinding V for owner R.
 */
package com.lordaren.base.extension

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

interface ViewBindingProperty<in R : Any, out V : ViewBinding> : ReadOnlyProperty<R, V>
