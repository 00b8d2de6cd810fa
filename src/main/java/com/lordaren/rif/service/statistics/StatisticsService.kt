/*
 * Declares the entry point that receives reports for sending.
 */
package com.lordaren.rif.service.statistics

import com.lordaren.rif.service.Service2 as BaseService

interface StatisticsService : BaseService {
    fun report(param: Any)
}
