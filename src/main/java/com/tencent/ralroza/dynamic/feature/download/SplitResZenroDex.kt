/*
 * Holds an enable flag (default false) and an optional list of resource files (default null).
 */
package com.tencent.ralroza.dynamic.feature.download

import androidx.annotation.Keep

@Keep
data class SplitResZenroDex (val isEnable: Boolean = false,
                              var fileInfoList: List<SplitResFileZenroDex>? = null)
