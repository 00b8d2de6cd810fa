/*
 * Adds no members to Service2; it serves as ShareCallback's type argument.
 */
package share.callback

import services.Service2

interface ShareCallbackListener : Service2
