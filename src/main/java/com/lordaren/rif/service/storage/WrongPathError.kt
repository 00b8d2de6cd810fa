package com.lordaren.rif.service.storage

/**
 * @Desc: 路径错误
 */
class WrongPathError(detailMessage: Any) : AssertionError(detailMessage)
