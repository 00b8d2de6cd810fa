package com.lordaren.rif.room.module

import com.lordaren.rif.framework.module.ModuleEventListener
import com.lordaren.rif.framework.module.ModuleListener

/**
 * Key of the audience-link module in a room's module set.
 */
interface IAudienceModule : ModuleListener<ModuleEventListener>
