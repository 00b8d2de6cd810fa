/*
 * Activity on the KTV container base; onCreate only delegates to the superclass.
 */
package com.tencent.ralroza.party.friendktv.manage

import android.os.Bundle
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

class PartyManageActivity : KtvContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
