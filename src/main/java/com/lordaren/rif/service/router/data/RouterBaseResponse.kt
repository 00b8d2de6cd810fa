/*
 * Holds the result code and message shared by router responses.
 */
package com.lordaren.rif.service.router.data

import java.io.Serializable

abstract class RouterBaseResponse : Serializable {
    var code = 0

    var msg = ""

}
