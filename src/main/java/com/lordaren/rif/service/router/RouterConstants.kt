/*
 * String keys for router parameters: the route path and a demo entry.
 */
package com.lordaren.rif.service.router

object RouterConstants {

    const val KEY_PARAMS_PATH = "path"

    const val KEY_PARAMS_DEMO = "demo"

}
