/*
 * Lets a caller ask an implementer for a position as an int array.
 */
package com.tencent.ralroza.record.module.score.ui

interface PositionProvider {
    fun getPosition(): IntArray
}
