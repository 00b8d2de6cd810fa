/*
 * Top-level schema parser whose child parsers are read on each access from its runtime's bridge
 * registry; with no runtime or registry the list is empty.
 */
package com.lordaren.rif.service.webbridge.core.contract.defaultimpl

import com.lordaren.rif.service.webbridge.core.contract.RequestRuntime
import com.lordaren.rif.service.webbridge.core.contract.module.parse.SchemaParser

/**
 * 内部操作解析器
 */
class InnerHeadParser : SchemaParser() {
    override val namespace: String
        get() = ""

    val parserMap = HashMap<String, SchemaParser>()

    override val childParsers: List<SchemaParser>
        get() = runtime?.bridgeRegistry?.childParsers ?: arrayListOf()
}
