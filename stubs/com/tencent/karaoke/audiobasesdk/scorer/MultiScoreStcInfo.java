// Stand-in for the audio SDK's per-sentence multi-dimension score record (com.tencent.karaoke.audiobasesdk.scorer).
package com.tencent.karaoke.audiobasesdk.scorer;

import java.io.Serializable;

public class MultiScoreStcInfo implements Serializable {
}
