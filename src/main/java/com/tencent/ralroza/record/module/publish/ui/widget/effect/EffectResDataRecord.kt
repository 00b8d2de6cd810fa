/*
 * Pairs an effect resource list with a mutable selected index, zero by default.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.effect

import com.tencent.karaoke.module.record.AudioEffectResUtil

data class EffectResDataRecord(val effectResDatas: List<AudioEffectResUtil.EffectResData>, var indexSelected: Int = 0)
