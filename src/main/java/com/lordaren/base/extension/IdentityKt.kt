@file:JvmName("IdentityKt")

package com.lordaren.base.extension

/** The class's simple name and the identity hash, as in Object.toString, for logs. */
fun Any.toIdentityString(): String =
    javaClass.simpleName + "@" + Integer.toHexString(System.identityHashCode(this))
