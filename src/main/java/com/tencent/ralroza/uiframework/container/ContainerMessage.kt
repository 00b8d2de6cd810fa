/*
 * Holds an id and optional message text, printed as Message(id=..., message=...).
 */
package com.tencent.ralroza.uiframework.container

data class ContainerMessage(
    val id: Long,
    val message: String?
) {
    override fun toString(): String {
        return "Message(id=$id, message=$message)"
    }
}
