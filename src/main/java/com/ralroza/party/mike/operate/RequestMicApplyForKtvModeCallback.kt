package com.ralroza.party.mike.operate

internal fun requestMicApplyForKtvModeCallback(
    impl: EvbeRoMicOperateServiceImpl,
    micType: Int,
    position: Int,
    onRequestMicApplyResult: (Int, String) -> Unit,
): (Int, Int) -> Unit {
    // Both callback values are ignored; the apply request is sent regardless.
    return { _: Int, _: Int ->
        impl.doRequestMicApply(
            micType = micType,
            roomInfo = null,
            position = position,
            onRequestMicApplyResult = onRequestMicApplyResult
        )
    }
}
