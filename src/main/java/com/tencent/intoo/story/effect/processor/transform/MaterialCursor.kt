/*
 * Walks a list of materials forward, one or several at a time, and exposes the index of the last
 * item handed out.
 */
package com.tencent.intoo.story.effect.processor.transform

import com.tencent.intoo.story.config.MaterialInfo

class MaterialCursor(val materials: List<MaterialInfo>) {
    var position = -1 //从-1开始，从外部调用者看下标=0
    fun hasNext(): Boolean {
        return position + 1 < materials.size
    }

    fun next(): MaterialInfo? {
        // Once the end is passed, position stops at materials.size. For a list of 2, the third
        // call moves position to 2 and returns null, and later calls return null without moving.
        return if (position >= materials.size) {
            null
        } else {
            position++
            materials.getOrNull(position)
        }
    }

    fun take(count: Int): List<MaterialInfo> {
        if (count <= 0) {
            throw IllegalArgumentException("count must not less then 1")
        }
        val materials = mutableListOf<MaterialInfo>()
        // If the list runs out, the result holds fewer than count items instead of failing.
        for (i in 0 until count) {
            val m = next()
            if (m != null) {
                materials.add(m)
            }
        }
        return materials
    }
}
