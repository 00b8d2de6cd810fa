package com.lordaren.rif.provider.resource.model

/**
 * Every field is mutable with a default, so an instance can be filled in after construction.
 */
class ResourceInfo(
    /** default is 0 */
    var type: Int = 0,
    /** default is 0 */
    var id: Long = 0,
    /** default is 0 */
    var ret: Int = 0,
    /** default is "" */
    var path: String = "",
    /** default is null */
    var extData: Object? = null
)
