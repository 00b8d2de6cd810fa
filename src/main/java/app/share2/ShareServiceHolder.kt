/*
 * Global slot for the adapter that ShareServiceImpl.injectAdapter installs.
 */
package app.share2

import app.mail5.ShareAdapter

object ShareServiceHolder {
    var service: ShareAdapter? = null
}
