package com.tencent.ralroza.uploadservice.upload.task.manager

/** The listener that wraps an upload's UI callback, under the name the upload proxy builds it by. */
typealias UploadListenerWrapper = WrapperUploadTaskUIProxyListener
