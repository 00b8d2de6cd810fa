package com.lordaren.rif.framework.viewmodel

import androidx.fragment.app.Fragment

/**
 * Each read of value goes through ViewModelLocator.getViewModel with the three stored arguments.
 */
class LazyViewModel<VM : BaseViewModel>(
    private val clazz: Class<VM>,
    private val fragment: Fragment,
    private val hostFragment: Fragment
) : Lazy<VM> {

    private var cachedValue: VM? = null

    override val value: VM
        get() = cachedValue ?: ViewModelLocator.getViewModel(clazz, fragment, hostFragment)

    override fun isInitialized(): Boolean {
        return cachedValue != null
    }
}
