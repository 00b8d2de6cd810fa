/*
 * Reads field values from instances in a parsed hprof heap dump. Missing values come back as -1
 * for ints and "" for strings, never null. The two-argument variants take the class name from
 * instance.k() and delegate to the three-argument readers, which pass class and field name to f.
 */
package app.heap

import shark.HeapObject

/**
 * 通过hprof文件来获取内存里面存储的信息
 */
object HeapFieldReader {

    @JvmOverloads
    @JvmStatic
    fun getObjectField(
        instance: HeapObject.HeapInstance,
        declaringClass: String,
        filedName : String
    ): HeapObject.HeapInstance? {
        // If any step of the chain is null, or the value is not an object reference or not a class
        // instance, the result is null.
        val hprofFiledObj = instance.f(declaringClass, filedName)?.value?.asObject?.asInstance
        return hprofFiledObj
    }

    @JvmOverloads
    @JvmStatic
    fun getIntFieldOfInstance(
        instance: HeapObject.HeapInstance?,
        filedName : String
    ): Int {
        // A null instance also maps to -1, so -1 cannot be told apart from a stored -1.
        if (instance == null) {
            return -1
        }
        val className = instance.k()
        return getIntField(instance, className, filedName)
    }

    @JvmOverloads
    @JvmStatic
    fun getIntField(
        instance: HeapObject.HeapInstance?,
        declaringClass: String,
        filedName : String
    ): Int {
        if (instance == null) {
            return -1
        }
        // A value that is not an int also falls back to -1.
        return instance.f(declaringClass, filedName)?.value?.asInt ?: -1
    }

    @JvmOverloads
    @JvmStatic
    fun getStringFieldOfInstance(
        instance: HeapObject.HeapInstance?,
        filedName : String
    ): String {
        if (instance == null) {
            return ""
        }
        val className = instance.k()
        return getStringField(instance, className, filedName)
    }

    /**
     * 读取字符串字段的值，读取不到时返回空字符串
     */
    @JvmOverloads
    @JvmStatic
    fun getStringField(
        instance: HeapObject.HeapInstance,
        declaringClass: String,
        filedName : String
    ): String {
        // A null reference or a non-string value both become "".
        return instance.f(declaringClass, filedName)?.value?.readAsJavaString() ?: ""
    }
}
