/*
 * Supplies the host application's identity, version, configuration, device, network and platform
 * details and a client handle for the upload code, plus a small image-size holder.
 */
package app.upload;

import com.tencent.wns.client.a_2;

public interface UploadEnvironment {

    String getAppId();

    long getUin();

    int  getAppVersion();

    String getQua();

    String getConfig(String configName, String configValue);

    String getGuid();

    boolean isDebugMode();

    String getDeviceInfo();

    a_2 getWnsClient();

    int getNetworkType();

    int getPlatform();

    String getSdkVersion();

    String getBackupUploadIp();


    /**
     * Plain holder of width, height and quality; toString renders e.g. [width=640, height=480,
     * quality=80].
     */
    static class ImageParams {
        public int width;
        public int height;
        public int quality;
        public ImageParams(int width, int height, int quality) {
            super();
            this.width = width;
            this.height = height;
            this.quality = quality;
        }
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("[width=");
            sb.append(width);
            sb.append(", height=");
            sb.append(height);
            sb.append(", quality=");
            sb.append(quality);
            sb.append("]");
            return sb.toString();
        }
    }

}
