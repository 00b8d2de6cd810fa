/*
 * Picks the lifecycle owner that the base LifecycleViewBindingProperty ties a dialog fragment's
 * binding to: the view lifecycle owner when the fragment is not shown as a dialog, otherwise the
 * fragment itself.
 */
package com.lordaren.base.extension

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class DialogViewBindingProperty<in F : DialogFragment, out V : ViewBinding>(
    viewBindingFactory: (F) -> V
) : LifecycleViewBindingProperty<F, V>(viewBindingFactory) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner =
        if (!thisRef.showsDialog) {
            try {
                thisRef.viewLifecycleOwner
            } catch (e: IllegalStateException) {
                throw IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed")
            }
        } else thisRef
}
