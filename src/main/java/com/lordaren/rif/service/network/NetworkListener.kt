/*
 * Receives global notices about failed requests: invalid commands, for raw bytes or JCE, expired
 * accounts and calls made while not logged in.
 */
package com.lordaren.rif.service.network

import com.qq.taf.jce.JceStruct

interface NetworkListener {

    fun onRawCmdInvalid(cmd: String, req: ByteArray, error: NetworkError)

    fun onCmdInvalid(cmd: String, req: JceStruct, error: NetworkError)

    fun onAccountExpired(cmd: String, req: JceStruct, error: NetworkError)

    fun onAccountNotLoggedIn(cmd: String, req: JceStruct, error: NetworkError)
}
