package com.tencent.wesing.reddotservice_interface.model

/** Which red dots a request asks for: the task dots, the normal dots, or both. */
enum class TaskType {
    ALL,
    TASK,
    NORMAL_TASK
}
