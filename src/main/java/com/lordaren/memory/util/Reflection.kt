package com.lordaren.memory.util

/**
 * Lifts the hidden API restrictions (Android P on) for this process, by asking VMRuntime through
 * reflection on reflection to exempt every signature.
 */
object Reflection {
    /** 0 when the exemption was set, -1 when it could not be. */
    fun unseal(): Int {
        return try {
            val forName = Class::class.java.getDeclaredMethod("forName", String::class.java)
            val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                "getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java
            )
            val vmRuntimeClass = forName.invoke(null, "dalvik.system.VMRuntime") as Class<*>
            val getRuntime = getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", null) as java.lang.reflect.Method
            val setExemptions = getDeclaredMethod.invoke(
                vmRuntimeClass, "setHiddenApiExemptions", arrayOf<Class<*>>(Array<String>::class.java)
            ) as java.lang.reflect.Method
            setExemptions.invoke(getRuntime.invoke(null), arrayOf("L") as Any)
            0
        } catch (e: Throwable) {
            MemoryLog.errorWithThrowable("Reflection", "unseal failed", e)
            -1
        }
    }
}
