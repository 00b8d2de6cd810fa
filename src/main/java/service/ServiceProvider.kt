package service

import android.content.Context

/** The link from each service interface to the ServiceBuilder class that serves it, as the app's start registers it. */
open class ServiceProvider(val context: Context, val serviceMap: Map<out Class<*>, Class<*>>)
