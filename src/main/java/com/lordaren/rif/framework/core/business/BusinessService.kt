/*
 * Abstract base holding an Android Context; registration requires subclasses to also implement T.
 */
package com.lordaren.rif.framework.core.business

import android.content.Context

abstract class BusinessService<T : Business2>(val context: Context)
