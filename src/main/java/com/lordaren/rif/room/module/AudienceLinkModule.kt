package com.lordaren.rif.room.module

import com.lordaren.rif.framework.module.BaseModule
import com.lordaren.rif.framework.module.ModuleEventListener
import com.lordaren.rif.room.business.AudienceLinkBusiness

/**
 * The audience-link business module that the business adapter loads into every room: while the
 * room lives, the audience link business runs (its union-mic service, the room's link listeners
 * and the bottom bar's link-mic page); it is cleared when the room goes.
 */
class AudienceLinkModule : BaseModule<ModuleEventListener, IAudienceModule>(), IAudienceModule {

    private val business by businesses<AudienceLinkBusiness>()

    override fun onCreate() {
        super.onCreate()
        business?.init()
    }

    override fun onDestroy() {
        business?.clear()
        super.onDestroy()
    }
}
