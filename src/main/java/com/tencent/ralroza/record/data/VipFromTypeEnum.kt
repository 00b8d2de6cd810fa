/*
 * Five constants, each paired with a fixed integer value from 1 to 5.
 */
package com.tencent.ralroza.record.data

enum class VipFromTypeEnum (val value: Int) {

    Tips(1),
    PauseBlock(2),
    PublishBlock(3),
    SaveLocalBlock(4),
    SWITCH_OBB_HD(5);
}
