/*
 * Four chorus roles that chorus scripts map to per-template ratios.
 */
package com.tencent.ralroza.record.module.videorecord

enum class ChorusRole {
    IDLE,
    MY_TURN,
    YOUR_TURN,
    TOGETHER
}
