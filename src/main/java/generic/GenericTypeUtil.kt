package generic

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object GenericTypeUtil {
    /**
     * The class of the last type argument that clazz, or the nearest superclass, gives to a generic
     * supertype (the Rsp of a ResponseCallback<Req, Rsp>); null when none is given as a class.
     */
    @JvmStatic
    fun getGenericClass(clazz: Class<*>): Class<*>? {
        var current: Class<*>? = clazz
        while (current != null && current != Any::class.java) {
            val supers = current.genericInterfaces.toList() + listOfNotNull(current.genericSuperclass)
            for (type in supers) {
                if (type is ParameterizedType) {
                    rawClass(type.actualTypeArguments.last())?.let { return it }
                }
            }
            current = current.superclass
        }
        return null
    }

    private fun rawClass(type: Type): Class<*>? = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as? Class<*>
        else -> null
    }
}
