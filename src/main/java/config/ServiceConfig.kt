package config

import android.content.Context
import service.ServiceProvider

/** The service map a process's start hands to ServiceLocator.init, under the name those starts use. */
class ServiceConfig(context: Context, serviceMap: Map<out Class<*>, Class<*>>) : ServiceProvider(context, serviceMap)
