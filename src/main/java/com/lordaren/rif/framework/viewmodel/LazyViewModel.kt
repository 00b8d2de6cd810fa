package com.lordaren.rif.framework.viewmodel

import androidx.fragment.app.Fragment

/**
 * The first read of value goes through ViewModelLocator.getViewModel with the three stored arguments.
 */
class LazyViewModel<VM : BaseViewModel>(
    private val clazz: Class<VM>,
    private val fragment: Fragment,
    private val hostFragment: Fragment
) : Lazy<VM> {

    private var cachedValue: VM? = null

    override val value: VM
        get() = cachedValue ?: ViewModelLocator.getViewModel(clazz, fragment, hostFragment).also { cachedValue = it }

    override fun isInitialized(): Boolean {
        return cachedValue != null
    }
}
