package share.callback

import base.Service2

interface ShareCallbackListener : Service2
