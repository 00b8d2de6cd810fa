package com.lordaren.rif.room.module

import com.lordaren.rif.framework.module.BaseModule
import com.lordaren.rif.framework.module.ModuleEventListener

/**
 * The audience-link business module that the business adapter loads into every room.
 */
class AudienceLinkModule : BaseModule<ModuleEventListener, IAudienceModule>(), IAudienceModule
