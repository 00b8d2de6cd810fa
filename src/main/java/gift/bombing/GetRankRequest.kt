/*
 * Request subclass with a null command and no request body assigned.
 */
package gift.bombing

import com.tencent.karaoke.common.network.sender.Request

class GetRankRequest protected constructor() : Request(null)
