/*
 * Private class that acts as a function producing a FragmentActivity and keeps a lateinit
 * reference to a BizRouterNode.
 */
package com.lordaren.rif.business.init.router

import androidx.fragment.app.FragmentActivity

private class BizRouterNodeActivity protected constructor() : () -> FragmentActivity {
    private lateinit var outer: BizRouterNode
    override fun invoke(): FragmentActivity = throw NullPointerException()
}
