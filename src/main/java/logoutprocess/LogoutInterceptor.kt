package logoutprocess

import com.tencent.ralroza.module.login.logoutprocessor.LogoutTask

/** One step of a logout run; a LogoutTask polls its interceptors and suspends in each in turn. */
interface LogoutInterceptor {
    suspend fun process(task: LogoutTask)
}
