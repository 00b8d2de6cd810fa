@file:JvmName("FragmentViewBindingKt")

package com.lordaren.base.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A binding of the fragment's view, made by [viewBinder] on first read and dropped when the view
 * is destroyed.
 */
fun <V : ViewBinding> Fragment.viewBindingFragment(viewBinder: (View) -> V): ViewBindingProperty<Fragment, V> =
    FragmentViewBindingProperty { fragment: Fragment -> viewBinder(fragment.requireView()) }

/**
 * The same, through the binding class's static bind(View).
 */
inline fun <reified V : ViewBinding> Fragment.viewBindingFragment(): ViewBindingProperty<Fragment, V> {
    val bind = V::class.java.getMethod("bind", View::class.java)
    return viewBindingFragment { view: View -> bind.invoke(null, view) as V }
}
