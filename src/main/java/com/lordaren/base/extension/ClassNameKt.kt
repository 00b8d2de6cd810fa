package com.lordaren.base.extension

/** The simple name of the object's class, as logs and page checks compare it. */
fun Any?.getSimpleClassName(): String = this?.javaClass?.simpleName ?: "null"

@JvmName("simpleClassNameOf")
fun getSimpleClassName(obj: Any?): String = obj.getSimpleClassName()
