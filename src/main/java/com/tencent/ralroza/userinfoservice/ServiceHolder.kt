/*
 * Holds a process-wide UserRelationView that must be assigned before first use.
 */
package com.tencent.ralroza.userinfoservice

import user.page.UserRelationView

object ServiceHolder {
    lateinit var serviceAdapter: UserRelationView
}
