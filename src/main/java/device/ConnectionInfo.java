package device;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import com.tencent.karaoke.util.CpuUtils;

/**
 * The processor figures of the report params: "cn", the number of cores, and "cf", the highest
 * core frequency in kHz (0 when the system does not give it).
 */
public final class ConnectionInfo {
    private ConnectionInfo() {
    }

    public static int getCn() {
        return CpuUtils.getCpuCount();
    }

    public static long getCf() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            String line = reader.readLine();
            return line == null ? 0 : Long.parseLong(line.trim());
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }
}
