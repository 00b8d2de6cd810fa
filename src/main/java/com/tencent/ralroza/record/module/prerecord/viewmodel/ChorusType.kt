/*
 * Chorus mode the switch settles on: UNKNOWN until chosen, then JOIN or SPONSOR.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

enum class ChorusType {
    UNKNOWN,
    JOIN,
    SPONSOR,
}
