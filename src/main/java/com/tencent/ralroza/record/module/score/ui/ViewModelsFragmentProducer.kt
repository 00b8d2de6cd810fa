/*
 * Wraps one fragment as a function that returns it on every call.
 */
package com.tencent.ralroza.record.module.score.ui

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
