/*
 * Supplies fixed ZenroDex defaults. Private extensions hold the constant values, and the public
 * default* properties expose them. releaseVersion returns versionName, so changing versionName
 * changes both.
 */
package app.wns.config

import com.tencent.wns.data.Const
import com.lordaren.rif.config.wns.ZenroDex

private val ZenroDex.statusCode get(): Int = 0

private val ZenroDex.appId get(): String = "4"

private val ZenroDex.businessType get(): Const.BusinessType? = Const.BusinessType.SIMPLE

private val ZenroDex.versionName get(): String = "4.1.2"

private fun ZenroDex.buildUserAgent(): String {
    // Puts versionName and build between fixed text; for example, build 100 gives
    // V1_AND_RIF_4.1.2_100_RDM_T.
    return "V1_AND_RIF_${versionName}_${build}_RDM_T"
}

private val ZenroDex.protocolVersion get(): Int = 4

private val ZenroDex.releaseVersion get(): String = versionName

val ZenroDex.defaultStatusCode get(): Int = statusCode

val ZenroDex.defaultAppId get(): String = appId.toString()

val ZenroDex.defaultBusinessType get(): Const.BusinessType? = businessType

val ZenroDex.defaultVersionName get(): String = versionName

val ZenroDex.defaultUserAgent get(): String = buildUserAgent()

val ZenroDex.defaultProtocolVersion get(): Int = protocolVersion

val ZenroDex.defaultReleaseVersion get(): String = releaseVersion
