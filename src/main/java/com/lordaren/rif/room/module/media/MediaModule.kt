package com.lordaren.rif.room.module.media

import com.lordaren.rif.framework.module.BaseModule
import com.lordaren.rif.framework.module.media.IMediaModule
import com.lordaren.rif.framework.module.media.MediaListener

/**
 * The framework's media module: its listeners and key-value cache are those of [BaseModule].
 */
class MediaModule : BaseModule<MediaListener, IMediaModule>(), IMediaModule
