/*
 * Lists the three states a template data download can be in.
 */
package com.tencent.ralroza.audio.template.model

/**
 * 数据下载状态
 */
enum class DownloadTaskStatus {
    STATUS_DOWNLOAD_NONE, STATUS_DOWNLOADING, STATUS_DOWNLOAD_SUCCESS;
}
