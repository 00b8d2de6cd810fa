/*
 * Holds the MailTargetService given to setReporter in a static field. It stays null until that
 * call, and each later call replaces the previous service.
 */
package app.mail2

import app.mail.MailTargetService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object MailReporterHolder {

    @JvmField
    var reporter: MailTargetService? = null

    fun setReporter(service: MailTargetService) {
        val switches15 = SwordSwitches.switches15
        if (switches15 == null || (switches15[98].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyOneArg(service, this, 34390).isSupported) {
            reporter = service
        }
    }

}
