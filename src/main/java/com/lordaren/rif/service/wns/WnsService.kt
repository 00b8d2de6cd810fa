/*
 * Service contract exposing the a_2 client and syncing login credentials into it.
 */
package com.lordaren.rif.service.wns

import com.tencent.wns.client.a_2
import com.lordaren.rif.service.Service2

interface WnsService : Service2 {
    fun getWnsClient(): a_2
    fun syncLoginInfo(openID: Long, password: String, loginType: String)
}
