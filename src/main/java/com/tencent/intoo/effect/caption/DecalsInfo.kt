/*
 * Holds scene decal lists for three ratios. clone builds a new instance from deepClone of each
 * list.
 */
package com.tencent.intoo.effect.caption

data class DecalsInfo(
    val decalsInfoList11: ArrayList<SceneDecalsInfo>,
    val decalsInfoList916: ArrayList<SceneDecalsInfo>,
    val decalsInfoList169: ArrayList<SceneDecalsInfo>
) : Cloneable {
    public override fun clone(): DecalsInfo = DecalsInfo(
        decalsInfoList11.deepClone(),
        decalsInfoList916.deepClone(),
        decalsInfoList169.deepClone()
    )
}
