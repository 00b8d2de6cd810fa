package com.lordaren.rif.framework.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lordaren.rif.framework.core.data.VMContext

/**
 * A custom [androidx.lifecycle.ViewModelProvider.Factory] for creating [BaseViewModel] instances
 * that require a [VMContext].
 *
 * This factory instantiates ViewModels that have a public constructor taking a single
 * [VMContext] and passes the factory's [VMContext] to it.
 *
 * @param context The [VMContext] instance to be passed to the constructor of ViewModels
 * created by this factory.
 *
 * @see BaseViewModel
 * @see VMContext
 * @see androidx.lifecycle.ViewModelProvider
 */
class ViewModelFactory(private val context: VMContext) : ViewModelProvider.Factory {

    /**
     * Creates a new instance of the given `Class`.
     *
     * The factory looks up a public constructor that accepts a single [VMContext]
     * argument and instantiates the ViewModel, passing the factory's
     * [context] to its constructor.
     *
     * @param modelClass A `Class` for the ViewModel to be created. It must be a subclass
     * of [androidx.lifecycle.ViewModel].
     * @return a newly created ViewModel
     * @throws NoSuchMethodException if the ViewModel class doesn't have a public constructor
     * that accepts a [VMContext].
     * @throws InstantiationException if the ViewModel cannot be instantiated.
     * @throws IllegalAccessException if the constructor for the ViewModel is not accessible.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Retrieve the constructor that accepts a single VMContext argument.
        return modelClass.getConstructor(VMContext::class.java).newInstance(context)
    }
}
