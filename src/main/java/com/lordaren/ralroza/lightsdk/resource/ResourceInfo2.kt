package com.lordaren.ralroza.lightsdk.resource

/**
 * This class contains metadata for resource info used to ensure the correctness of
 * download contents.
 */
class ResourceInfo2(val resourceId: Int, val fileName: String, val url: String, val md5: String)
