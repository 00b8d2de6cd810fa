package com.tencent.ralroza.camerasource

/**
 * Camera failure kinds, each paired with a fixed numeric error code.
 */
enum class CameraError(val code: Int) {
    OPEN_FAILED(10001),
    CLOSE_FAILED(10002);
}
