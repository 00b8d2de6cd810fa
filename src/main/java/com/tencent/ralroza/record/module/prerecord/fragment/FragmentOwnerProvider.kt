/*
 * Returns the fragment it was built with on every call, unchanged.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
