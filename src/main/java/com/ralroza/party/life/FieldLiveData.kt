/*
 * Holds a field value and its observers, and hands each update to a ChangeFilter with the current
 * value, the flag and an internal proxy observer. Whatever the filter reports through that proxy
 * is relaunched on the main scope and delivered to every registered observer. The filter's Boolean
 * is returned to the caller.
 */
package com.ralroza.party.life

import androidx.annotation.MainThread
import com.tencent.component.utils.LogUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FieldLiveData<T, Flag>(
    private val changeRule: ChangeFilter<T, Flag>
) {

    companion object {
        private const val TAG = "FieldLiveData"
    }

    @Volatile
    private var value: T? = null

    @Volatile
    private var observers: MutableList<ChangeObserver<T, Flag>> = CopyOnWriteArrayList<ChangeObserver<T, Flag>>()

    private var scope = MainScope()

    @Synchronized
    fun updateValue(value: T, flag: Flag? = null): Boolean {
        return changeRule.accept(value, this.value, flag, fieldMaskProxyObserver)
    }

    /** updateValue, under the name the room's data manager calls it; a null value goes to changeRule too. */
    @Synchronized
    fun setFieldValue(value: T?, flag: Flag? = null): Boolean {
        return changeRule.accept(value, this.value, flag, fieldMaskProxyObserver)
    }

    /** observeForever, under the name the party info page observes the room info by. */
    @MainThread
    fun observe(observer: ChangeObserver<T, Flag>) = observeForever(observer)

    @MainThread
    fun observeForever(observer: ChangeObserver<T, Flag>) {
        // Duplicates are skipped, so each observer receives a change once.
        if (observers.contains(observer).not()) {
            LogUtil.d(TAG, "observeForever observer:$observer")
            observers.add(observer)
        } else {
            LogUtil.d(TAG, "observeForever ignore observer:$observer")
        }
    }

    @MainThread
    fun removeObserver(observer: ChangeObserver<T, Flag>) {
        // Removing an unregistered observer only logs false.
        val result = observers.remove(observer)
        LogUtil.d(TAG, "removeObserver result:$result observer:$observer")
    }

    private val fieldMaskProxyObserver: ChangeObserver<T, Flag> =
        object : ChangeObserver<T, Flag> {
            override fun onChanged(changedData: T?, mask: Flag) {
                // 在主线程分发给所有观察者
                scope.launch {
                    observers.forEach { it?.onChanged(changedData, mask) }
                }
            }
        }
}
