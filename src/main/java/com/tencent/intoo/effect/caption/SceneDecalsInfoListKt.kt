/*
 * Clones every SceneDecalsInfo into a new list, so neither the list nor the scenes are shared.
 */
package com.tencent.intoo.effect.caption

fun ArrayList<SceneDecalsInfo>.deepClone(): ArrayList<SceneDecalsInfo> {
    var newList = ArrayList<SceneDecalsInfo>()
    this.forEach {
        newList.add(it.clone())
    }
    return newList
}
