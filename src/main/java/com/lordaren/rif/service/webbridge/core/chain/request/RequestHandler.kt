package com.lordaren.rif.service.webbridge.core.chain.request

/*
 * 请求数据获取处理
 */
interface RequestHandler
