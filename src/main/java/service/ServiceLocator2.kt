package service

import kotlin.reflect.KClass

/** Kotlin callers' way into the services that ServiceLocator holds; each call hands on to it. */
object ServiceLocator2 {
    @JvmStatic
    fun getInstance(): ServiceLocator = ServiceLocator.getInstance()

    operator fun <T : Any> get(serviceClass: KClass<T>): T = ServiceLocator.getInstance().getService(serviceClass.java)

    inline fun <reified T : Any> get(): T = get(T::class)

    fun <T : Any> getService(serviceClass: KClass<T>): T = get(serviceClass)

    fun <T : Any> of(serviceClass: KClass<T>): T = get(serviceClass)

    fun <T : Any> obtain(serviceClass: KClass<T>): T = get(serviceClass)

    fun <T : Any> getSingleton(serviceClass: KClass<T>): T = get(serviceClass)

    fun <T : Any> resolve(serviceClass: KClass<T>): T = get(serviceClass)

    fun <T : Any> findKtService(serviceClass: KClass<T>): T = get(serviceClass)

    /** Null where no service can be had for the class. */
    fun <T : Any> getServiceOrNull(serviceClass: KClass<T>): T? = ServiceLocator.getServiceSafe(serviceClass)
}
