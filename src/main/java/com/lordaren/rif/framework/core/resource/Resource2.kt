package com.lordaren.rif.framework.core.resource

/**
 * 《资源能力》接口.
 */
interface Resource2
