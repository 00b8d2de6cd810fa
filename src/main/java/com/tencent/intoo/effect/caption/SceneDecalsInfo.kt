/*
 * Holds one scene's decal timing, material, and text decals. clone() makes a new list with a
 * copy() of each TextDecalsInfo, so edits to the copied decals' own fields do not reach the
 * original. materialInfo, and each decal's extraMetas map and patternRect, stay shared.
 */
package com.tencent.intoo.effect.caption

import com.tencent.intoo.story.config.MaterialInfo

data class SceneDecalsInfo(
    val id: Int,                     //对应scene Id
    val startTime: Long,             //贴花开始时间
    val endTime: Long,               //贴花结束时间
    val textShowTime: Long,          //贴花的字出现时间
    val materialInfo: MaterialInfo,   //贴花素材信息
    val textDecalsList: MutableList<TextDecalsInfo>
) : Cloneable {
    public override fun clone(): SceneDecalsInfo {
        val newTextDecalsList = mutableListOf<TextDecalsInfo>()
        textDecalsList.forEach {
            newTextDecalsList.add(it.copy())
        }
        return SceneDecalsInfo(id, startTime, endTime, textShowTime, materialInfo, newTextDecalsList)
    }

    override fun toString(): String {
        textDecalsList.forEachIndexed { i, v ->
            "index: $i: $v"
        }
        // materialInfo is left out of this text.
        return "SceneDecalsInfo(id=$id, startTime=$startTime, endTime=$endTime, textShowTime=$textShowTime, textDecalsList=$textDecalsList)"
    }
}
