/*
 * Numeric level codes written into each report node; ElapsedTimeScene uses all four.
 */
package com.tencent.karaoke.common.initialize

enum class Type(val typeInt: Int) {
    Scene(1),
    MainStep(2),
    SubStep(3),
    OptionalStep(4);
}
