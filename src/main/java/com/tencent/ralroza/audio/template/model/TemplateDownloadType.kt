package com.tencent.ralroza.audio.template.model

/**
 * 模板下载类型
 */
enum class TemplateDownloadType {
    //音频模板下载
    AudioTemplate,

    //MP4速食模板下载
    Mp4Template,

    //视频模板下载
    VideoTemplate;
}
