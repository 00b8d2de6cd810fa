/*
 * Adds package-relative object storage on top of the base cache. putValue serializes a value,
 * records its type name with the package prefix removed and keeps a single class-name-to-bytes
 * entry per name. getObject rebuilds the object from that entry through loadClass, which puts the
 * prefix back, and memoizes the result. When no package is given, both calls hand off to the base
 * class.
 */
package wup.cache

import com.gartarix.jce.wup.ObjectCreateException
import n7.c_2
import o7.d_2
import o7.e

class WupDataCache : c_2() {
    /**
     * Holds decoded objects by name; on the package path putValue removes a name's entry, so the
     * next getObject decodes the newly stored bytes.
     */
    private val cache = hashMapOf<String, Any?>()
    private var reader = o7.c_2()

    // Collects the type names describing data; an empty container is completed with "?" entries
    private fun collectTypeNames(list: ArrayList<String>, data: Any?) {
        if (data == null) return

        when {
            // Only byte arrays are accepted: byteArrayOf(1) gives java.util.List followed by
            // java.lang.Byte, while an empty byte array gives Array followed by ?.
            data::class.java.isArray -> {
                if (data::class.java.componentType.toString() != "byte") throw IllegalArgumentException("only byte[] is supported")

                if (java.lang.reflect.Array.getLength(data) > 0) {
                    list.add("java.util.List")
                    val elementData = java.lang.reflect.Array.get(data, 0)
                    collectTypeNames(list, elementData)
                } else {
                    list.add("Array")
                    list.add("?")
                }
            }
            data is java.lang.reflect.Array -> throw IllegalArgumentException("can not support Array, please use List")
            // The element type comes from the first element only, so listOf("a") gives
            // java.util.List and java.lang.String, and nested lists recurse.
            data is List<*> -> {
                list.add("java.util.List")
                if (data.size > 0) {
                    val elementData = data[0]
                    collectTypeNames(list, elementData)
                } else {
                    list.add("?")
                }
            }
            // The first key's class name follows, then the names of its value: mapOf("k" to 1)
            // gives java.util.Map, java.lang.String, java.lang.Integer.
            data is Map<*, *> -> {
                list.add("java.util.Map")
                if (data.size > 0) {
                    val key = data.keys.iterator().next()!!
                    val elementData = data[key]
                    list.add(key::class.java.name)
                    collectTypeNames(list, elementData)
                } else {
                    list.add("?")
                    list.add("?")
                }
            }
            else -> {
                list.add(data::class.java.name)
            }
        }
    }

    private fun cacheValue(key: String, value: Any?) {
        // Null results are not cached, so a name that decodes to null is decoded again on every
        // call.
        if (value == null) return

        cache[key] = value
    }

    @Throws(ObjectCreateException::class)
    fun <T : Any> getObject(name: String, ignoredPkgName: String?): T? {
        // Without a package the base lookup handles the call and this cache is bypassed; with one,
        // a name missing from a gives null, and a cached object is returned without decoding.
        if (ignoredPkgName == null) {
            return super.k(name)
        } else if (!a.containsKey(name)) {
            return null
        } else if (cache.containsKey(name)) {
            return (cache[name] ?: null) as T?
        }

        val data = a[name] ?: return null

        var value = ByteArray(0)
        var tmpClassName: String? = null

        // Only the first entry is read; putValue always stores exactly one entry per name.
        for ((key, value1) in data) {
            tmpClassName = key
            value = value1
            break
        }

        if (tmpClassName == null) {
            return null
        }

        try {
            val type = loadClass(tmpClassName, true, null, ignoredPkgName)
            // The shared reader is given this entry's bytes and this.d, then reads with tag 0, the
            // same tag putValue writes with.
            reader.F(value)
            reader.z(this.d)
            val obj = reader.h(type, 0, true)
            cacheValue(name, obj)
            return obj as T?
        } catch (e: Exception) {
            // Any failure, including a failed class load, is printed and rethrown wrapped in
            // ObjectCreateException, and nothing is cached.
            e.printStackTrace()
            throw ObjectCreateException(e)
        }
    }

    fun loadClass(tmpClassName: String?, initialize: Boolean, loader: ClassLoader?, ignoredPkgName: String?): Any? {
        // The package and short name are joined with a dot, so proto and Req give proto.Req; each
        // resolved class is memoized in b, and later lookups skip loading.
        val realClassName = "$ignoredPkgName.$tmpClassName"
        return if (b.containsKey(realClassName))
            b[realClassName] else
            n7.a_2.c(realClassName, initialize, loader).also {
                b[realClassName] = it
            }
    }

    fun <T> putValue(name: String?, value: T, ignoredPkgName: String?) {
        // Base storage is used when there is no package or when this.f is set; only otherwise do
        // the null and Set checks and the type recording apply.
        if (ignoredPkgName == null) {
            super.f(name, value)
            return
        }
        if (this.f != null) {
            super.f(name, value)
            return
        }

        name ?: throw IllegalArgumentException("put key can not is null")
        value ?: throw IllegalArgumentException("put value can not is null")

        if (value is Set<*>) {
            throw IllegalArgumentException("can not support Set")
        } else {
            val os = d_2()
            os.d(this.d)
            os.l(value, 0)
            val data = e.i(os.a())
            val map = HashMap<String, ByteArray>(1)
            val list = ArrayList<String>(1)
            collectTypeNames(list, value)
            // If the combined type name begins with the package and a dot, that prefix is
            // stripped, so proto.Req is stored as Req and loadClass later rebuilds proto.Req;
            // other names are kept whole.
            val type = n7.a_2.f(list).let {
                if (it.startsWith(ignoredPkgName)) it.removePrefix("$ignoredPkgName.") else it
            }
            map[type] = data
            // Removing the cached object makes the next getObject for this name decode the bytes
            // just stored.
            cache.remove(name)
            a[name] = map
        }
    }
}
