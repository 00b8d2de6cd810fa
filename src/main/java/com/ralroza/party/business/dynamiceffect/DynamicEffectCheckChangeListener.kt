/*
 * Callback that receives the toggled switch view, its setting bean and the new checked state.
 */
package com.ralroza.party.business.dynamiceffect

import android.widget.CompoundButton

interface DynamicEffectCheckChangeListener {
    fun onCheckChanged(
        switch: CompoundButton,
        dynamicEffectSettingBean: DynamicEffectSettingBean,
        isChecked: Boolean
    )
}
