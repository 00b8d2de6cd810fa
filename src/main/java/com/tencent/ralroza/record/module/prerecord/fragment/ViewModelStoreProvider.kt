/*
 * Resolves the store lazily. The owner producer runs on each invoke, so the store comes from the
 * owner current at call time.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
