/*
 * Has no members and types the items that LogoutTask.Builder reads from its process chain.
 */
package com.tencent.ralroza.module.login.logoutprocessor

interface LogoutProcessor{

}
