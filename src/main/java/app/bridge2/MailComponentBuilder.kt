/*
 * Creates the mail component, gives it an empty PluginEntry object as its adapter, and returns it.
 */
package app.bridge2

import app.ui.ComponentBuilder
import com.tencent.wesing.mailcomponent.MailcomponentComponentImpl
import plugin.host.PluginEntry

class MailComponentBuilder : ComponentBuilder {
    override fun build(): Any {
        val mailComp = MailcomponentComponentImpl()
        mailComp.setAdapter(object : PluginEntry {
        })
        return mailComp
    }
}
