/*
 * Contract for a suspending step that handles one LoginTask.
 */
package login.process

import com.tencent.ralroza.module.login.loginprocessor.LoginTask

interface LoginProcessor {
    suspend fun process(task: LoginTask)
}
