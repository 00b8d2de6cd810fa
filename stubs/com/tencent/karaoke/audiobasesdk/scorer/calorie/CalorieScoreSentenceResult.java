// Stand-in for the audio SDK's per-sentence calorie result (com.tencent.karaoke.audiobasesdk.scorer.calorie).
package com.tencent.karaoke.audiobasesdk.scorer.calorie;

public class CalorieScoreSentenceResult {
}
