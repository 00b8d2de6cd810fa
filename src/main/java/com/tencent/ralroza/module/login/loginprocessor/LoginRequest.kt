/*
 * Common sealed type of the step objects that LoginTaskHelper puts in the lists it passes to
 * LoginTask.
 */
package com.tencent.ralroza.module.login.loginprocessor

sealed interface LoginRequest
