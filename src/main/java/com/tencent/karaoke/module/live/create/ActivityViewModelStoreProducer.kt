/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels obtained through it
 * outlive the fragment.
 */
package com.tencent.karaoke.module.live.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
