/*
 * Each invoke asks the owner producer for an owner, casts it to ViewModelStoreOwner and returns
 * its store.
 */
package com.tencent.ralroza.record.module.score.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
