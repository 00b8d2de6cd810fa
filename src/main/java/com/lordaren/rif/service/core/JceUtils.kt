/*
 * Converts between JCE structs and byte arrays through JceCodec, turning every failure into a null
 * result. The map-based decode looks up one entry by key, and every other decode overload funnels
 * into the Class-taking byte-array version, so a missing key, null bytes and a decoding exception
 * all look the same to the caller.
 */
package com.lordaren.rif.service.core

import app.device.JceCodec
import com.qq.taf.jce.JceStruct

object JceUtils {

    private const val TAG = "JceUtils"

    @Suppress("UNCHECKED_CAST")
    fun <Jce : JceStruct> decode(bytesMap: Map<String,ByteArray>?, clazz: Class<Jce>, key: String): Jce? {
        var jce: Jce? = null
        val bytes = bytesMap?.get(key)
        if (bytes != null) {
            try {
                jce = JceCodec.decodeJce(clazz, bytes)
            }catch (e:Exception){
                // 解码失败时返回 null
            }
        }
        return jce
    }

    /**
     * The reified overloads let callers write decode<Foo>(bytes) and supply the Class themselves
     * through Jce::class.java.
     */
    inline fun <reified Jce : JceStruct> decode(bytesMap: Map<String,ByteArray>?, key: String): Jce? {
        return decode(bytesMap?.get(key), Jce::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified Jce : JceStruct> decode(bytes: ByteArray?): Jce? {
        return decode(bytes, Jce::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    fun <Jce : JceStruct> decode(bytes: ByteArray?, clazz: Class<Jce>): Jce? {
        var jce: Jce? = null
        if (bytes != null) {
            try {
                jce = JceCodec.decodeJce(clazz, bytes)
            }catch (e:Exception){
                // 解码失败时返回 null
            }
        }
        return jce
    }

    fun encode(jce: JceStruct?): ByteArray?{
        var bytes: ByteArray? = null
        if (jce != null) {
            try {
                bytes = JceCodec.encodeJce(jce)
            }catch (e:Exception){
                // 编码失败时返回 null
            }
        }
        return bytes
    }
}
