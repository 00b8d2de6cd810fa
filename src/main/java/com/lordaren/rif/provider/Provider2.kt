package com.lordaren.rif.provider

/**
 * Provider接口
 */
interface Provider2
