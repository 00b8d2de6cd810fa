// Stand-in for the audio SDK's calorie total of a recording (com.tencent.karaoke.audiobasesdk.scorer.calorie).
package com.tencent.karaoke.audiobasesdk.scorer.calorie;

public class CaloriesScoreSummary {
}
