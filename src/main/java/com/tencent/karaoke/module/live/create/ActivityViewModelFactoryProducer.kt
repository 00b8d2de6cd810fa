/*
 * Hands out the host activity's default ViewModel factory, which is read at each invocation rather
 * than at construction.
 */
package com.tencent.karaoke.module.live.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
