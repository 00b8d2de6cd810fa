package com.lordaren.rif.framework.core.resource

/**
 * 《资源能力》提供者容器.
 */
abstract class ResourceHolder<T : Resource2>
