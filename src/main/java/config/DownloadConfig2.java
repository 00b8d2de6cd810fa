package config;

import nr.DownloadConfig;

/**
 * The downloader's settings under the name the download package reads them by; they stand in
 * DownloadConfig.
 */
public class DownloadConfig2 extends DownloadConfig {
}
