/*
 * Merges visibility requests from several callers, each keyed by a string flag, into one View
 * visibility and publishes it through a LiveData. updateVisibility records a flag under a lock and
 * publishes the most restrictive value; observeView binds a weakly held view, observeWith attaches
 * any observer, and stopObserving drops every observer of an owner.
 */
package com.lordaren.rif.framework.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import logging2.AppLog
import java.lang.ref.WeakReference

open class VisibilityProxy(private val name: String) {

    private val tag = "VisibilityProxy-$name"

    /**
     * A flag keeps its last value until that same flag is updated again, so one GONE hides the
     * view until its flag sends VISIBLE.
     */
    private val visibilityMap: HashMap<String, Int> by lazy {
        HashMap()
    }

    private val visibilityLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    private val defaultObserver: Observer<Int> by lazy {
        Observer<Int> {
            viewReference?.get()?.visibility = it
        }
    }


    /**
     * A later observeView call replaces this reference, so the shared defaultObserver then updates
     * only the newest view.
     */
    private var viewReference: WeakReference<View>? = null

    fun observeView(owner: LifecycleOwner, view: View) {
        viewReference = WeakReference(view)
        visibilityLiveData.observe(owner, defaultObserver)
    }

    fun observeWith(owner: LifecycleOwner, observer: Observer<Int>) {
        visibilityLiveData.observe(owner, observer)
    }

    fun stopObserving(owner: LifecycleOwner) {
        visibilityLiveData.removeObservers(owner)
    }

    /**
     * Records [visibility] for [flag] and publishes the combined visibility:
     * GONE wins over INVISIBLE, which wins over VISIBLE.
     * [immediately] sets the value directly, otherwise it is posted.
     */
    open fun updateVisibility(flag: String, visibility: Int, immediately: Boolean) {
        if (visibility != View.VISIBLE && visibility != View.INVISIBLE && visibility != View.GONE) {
            AppLog.error(tag, "[updateVisibility] Invalid visibility:$visibility")
            return
        }
        synchronized(visibilityMap) {
        visibilityMap[flag] = visibility
        // Example: {a:VISIBLE, b:INVISIBLE, c:GONE} gives GONE; set c to VISIBLE and the result
        // becomes INVISIBLE.
        val solvedVisibility = if (visibilityMap.containsValue(View.GONE)) {
            View.GONE
        } else if (visibilityMap.containsValue(View.INVISIBLE)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        AppLog.info(tag, StringBuilder().apply {
            append("[updateVisibility]").append(" ")
            visibilityMap.forEach { (key, value) ->
                append("$key:$value").append(",")
            }
            append("solvedVisibility:$solvedVisibility]")
        }.toString())
        // setValue must run on the main thread, while postValue may be called from any thread and
        // delivers later.
        if(immediately){
            visibilityLiveData.value = solvedVisibility
        }else{
            visibilityLiveData.postValue(solvedVisibility)
        }
        }
    }
}
