package com.lordaren.rif.config

import android.content.Context

/**
 * Base of a config implementation; registered in [ConfigManager] under the interface [T] it implements.
 */
abstract class BaseConfig<T : Config>(val context: Context)
