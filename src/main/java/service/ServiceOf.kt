package service

import kotlin.reflect.KClass

/** The service registered for serviceClass, as ServiceLocator.get hands it out. */
fun <T : Any> serviceOf(serviceClass: KClass<T>): T = ServiceLocator.get(serviceClass)
