/*
 * Device benchmark record that Gson serializes under the snake_case names below and that
 * BenchmarkCache stores. It holds CPU and GPU scores, levels and source labels, plus device facts
 * such as core count, frequency, memory and screen metrics. sdkInt, brand and model default to the
 * running device's Build values.
 */
package device.benchmark;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BenchmarkInfo {
    @SerializedName("nick_name")
    public String nickName;

    @SerializedName("screen_config")
    public String screenConfig;

    @SerializedName("screen_width")
    public int screenWidth;

    @SerializedName("screen_height")
    public int screenHeight;

    @SerializedName("screen_dpi")
    public int screenDpi;

    @SerializedName("cpu_score")
    public float cpuScore;

    /**
     * An empty source means the CPU part was never filled in. hasCpuSource tests this, and
     * BenchmarkManager recomputes while it is empty.
     */
    @SerializedName("cpu_source")
    public String cpuSource = "";

    @SerializedName("cpu_level")
    public int cpuLevel = 0;

    @SerializedName("cpu_nick_name")
    public String cpuNickName;

    @SerializedName("cpu_model")
    public String cpuModel;

    @SerializedName("cpu_core_freq")
    public float cpuCoreFreq;

    @SerializedName("gpu_score")
    public float gpuScore;

    /**
     * This is the GPU counterpart of cpuSource and is checked by hasGpuSource.
     */
    @SerializedName("gpu_source")
    public String gpuSource = "";

    @SerializedName("gpu_level")
    public int gpuLevel = 0;

    @SerializedName("gpu_nick_name")
    public String gpuNickName;

    @SerializedName("gpu_freq")
    public float gpuFreq;

    @SerializedName("oom_threshold")
    public float oomThreshold;

    @SerializedName("sdk_int")
    public final int sdkInt = Build.VERSION.SDK_INT;

    @SerializedName("brand")
    public final String brand = Build.BRAND;

    @SerializedName("model")
    public String model = Build.MODEL;

    @SerializedName("cpu_core_num")
    public int cpuCoreNum;

    @SerializedName("memory")
    public float memory;

    @SerializedName("brand_nick_name")
    public String brandNickName = Build.BRAND;

    @SerializedName("gpu_down_freq")
    public boolean gpuDownFreq = false;

    /**
     * Levels come from the score thresholds in steps of 10, from 0 to 50, so only 40 and 50 count
     * as high.
     */
    public static boolean isHighLevel(int level) {
        return level > 30;
    }

    public boolean hasCpuSource() {
        return !TextUtils.isEmpty(this.cpuSource);
    }

    public boolean hasGpuSource() {
        return !TextUtils.isEmpty(this.gpuSource);
    }

    @Deprecated
    public boolean isCpuHighLevel() {
        return isHighLevel(this.cpuLevel);
    }
}
