/*
 * Holds an optional LogoutListener that LogoutTask.Builder sets as the task's result callback.
 */
package com.tencent.ralroza.module.login.logoutprocessor

import app.login.data.LogoutListener

class LogoutCallbackProcessor(val  logoutResultCallback: LogoutListener?) : LogoutProcessor{
}
