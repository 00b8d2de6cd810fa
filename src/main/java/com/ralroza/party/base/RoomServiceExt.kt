/*
 * Extension helpers let an AbsEvbeRoService declare lazy view holders and view models and look up
 * other services through its registry. serviceViewModels and sharedViewModels differ only in which
 * provider the lambda returns: the service's own or the registry's shared one.
 */
package com.ralroza.party.base

import androidx.annotation.MainThread
import kotlin.reflect.KClass

private const val TAG = "RoomServiceKt"

/**
 * 用于创建AbsEvbeRoService的ViewHolder
 */
@MainThread
fun <VM : MicroViewHolder> AbsEvbeRoService.createViewHolders(viewHolderClass: KClass<VM>): ViewHolderLazy<VM> {
    // The lambdas defer reading mainScope and serviceViewHolderProvider until ViewHolderLazy
    // invokes them.
    return ViewHolderLazy(viewHolderClass, roomEventDispatcher, { mainScope }, { serviceViewHolderProvider })
}

@MainThread
fun <VM : MicroRoomViewModel> AbsEvbeRoService.createViewModelLazy(
    viewModelClass: KClass<VM>,
    microViewModelProvider: () -> MicroViewModelProvider?,
): ViewModelLazy2<VM> {
    return ViewModelLazy2(viewModelClass) {
        microViewModelProvider()
    }
}


@MainThread
inline fun <reified VM : MicroRoomViewModel> AbsEvbeRoService.serviceViewModels(): ViewModelLazy2<VM> {
    return createViewModelLazy(VM::class) {
        serviceViewModelProvider
    }
}

@MainThread
inline fun <reified VM : MicroRoomViewModel> AbsEvbeRoService.sharedViewModels(): ViewModelLazy2<VM> {
    return createViewModelLazy(VM::class) {
        // Yields null when serviceRegistry is null.
        serviceRegistry?.sharedViewModelProvider
    }
}

inline fun <reified VH : MicroViewHolder> AbsEvbeRoService.newViewHolders(): ViewHolderLazy<VH> {
    return createViewHolders(VH::class)
}

fun <T> AbsEvbeRoService.loadService(targetClazz: Class<T>): T? {
    return cyteFen?.serviceRegistry?.findService<T>(targetClazz)
}

fun <T> AbsEvbeRoService.freeService(targetClazz: Class<T>): Boolean {
    // Returns true only when the registry exists and reports the service; a null cyteFen or
    // registry gives false.
    return cyteFen?.serviceRegistry?.hasService<T>(targetClazz) == true
}

fun AbsEvbeRoService.recoverViewModelScope(clear: Boolean) {
    if (clear) {
        serviceViewModelStore.recoverScope()
    }
}
