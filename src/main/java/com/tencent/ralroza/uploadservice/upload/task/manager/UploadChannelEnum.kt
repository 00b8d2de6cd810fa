/*
 * Lists the two upload channels, OKHTTP and QNU, as enum constants.
 */
package com.tencent.ralroza.uploadservice.upload.task.manager

enum class UploadChannelEnum {
    OKHTTP, QNU
}
