package com.tencent.karaoke;

/**
 * The app-wide access point under the name some callers use; every getter is KaraokeProvider's.
 */
public class KaraokeContext extends KaraokeProvider {
}
