package com.lordaren.rif.provider.cdn.model

/**
 * CDN 进房参数
 */
class CdnEnterParam
