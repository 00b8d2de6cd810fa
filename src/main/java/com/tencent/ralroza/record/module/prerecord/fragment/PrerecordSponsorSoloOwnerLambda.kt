/*
 * Supplies the fragment it was constructed with as a zero-argument function, returning that same
 * instance on every call.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class PrerecordSponsorSoloOwnerLambda(
    @JvmField val parentFragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return parentFragment
    }
}
