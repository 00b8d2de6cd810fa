package com.lordaren.rif.service.webbridge.core.contract.defaultimpl

import com.lordaren.rif.service.webbridge.core.contract.RequestRuntime
import com.lordaren.rif.service.webbridge.core.contract.module.parse.SchemaParser

/**
 * 内部操作解析器
 */
class InnerHeadParser : SchemaParser() {
    override fun getNamespace(): String {
        return ""
    }

    val parserMap = HashMap<String, SchemaParser>()

    override fun getChildParsers(): List<SchemaParser> {
        return runtime?.bridgeRegistry?.childParsers ?: arrayListOf()
    }
}
