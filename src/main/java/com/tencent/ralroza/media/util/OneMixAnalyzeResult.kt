/*
 * Possible outcomes of a one-mix analysis, each holding a private integer code.
 */
package com.tencent.ralroza.media.util

enum class OneMixAnalyzeResult(private val value: Int) {
    Success(1),
    DefaultRes(2),
    Failed(3),
    Cancel(-1);
}
