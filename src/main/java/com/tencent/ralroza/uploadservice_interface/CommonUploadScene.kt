/*
 * Names the upload scenes callers choose between.
 */
package com.tencent.ralroza.uploadservice_interface

enum class CommonUploadScene {
    DEFAULT,
    RAW,
    RECORD_PAGE,
    PREVIEW_PAGE
}
