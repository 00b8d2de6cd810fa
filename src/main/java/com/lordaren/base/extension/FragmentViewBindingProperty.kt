/*
 * Ties a fragment's binding, through the base LifecycleViewBindingProperty, to the fragment's view
 * lifecycle owner, and turns the framework's exception when no view exists into one with a clearer
 * message.
 */
package com.lordaren.base.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class FragmentViewBindingProperty<F : Fragment, V : ViewBinding>(
    viewBindingFactory: (F) -> V
) : LifecycleViewBindingProperty<F, V>(viewBindingFactory) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner =
        try {
            thisRef.viewLifecycleOwner
        } catch (e: IllegalStateException) {
            throw IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed")
        }
}
