package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.record.module.prerecord.viewmodel.DownloadSongState

/**
 * 下载全部完成状态获取器
 */
internal val AllFinishGetter: (DownloadSongState) -> Boolean = DownloadSongState::allFinish
