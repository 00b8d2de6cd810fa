/*
 * Contract for starting a container fragment, either plainly or for a result, with true meaning a
 * start was issued.
 */
package com.tencent.ralroza.uiframework.container

import android.os.Bundle

interface FragmentJumper {
    fun startFragment(clazz: Class<out KtvBaseFragment>, bundle: Bundle?): Boolean
    fun startFragmentForResult(clazz: Class<out KtvBaseFragment>, bundle: Bundle?, requestCode: Int): Boolean
}
