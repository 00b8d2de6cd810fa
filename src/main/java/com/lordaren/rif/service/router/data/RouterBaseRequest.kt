package com.lordaren.rif.service.router.data

import java.io.Serializable

/**
 * The routing information that a page route carries to its target, and hands back on success.
 */
abstract class RouterBaseRequest : Serializable
