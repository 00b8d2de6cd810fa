/*
 * Holds the number of free bytes available to the caller on the filesystem that contains a given
 * file, measured with StatFs. forFile builds the instance and stores 0 when the measurement
 * throws, for example for a path that does not exist.
 */
package com.lordaren.base.util;

import android.os.StatFs;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;

public class StorageSpace {
	public long availableBytes;

	public static StorageSpace forFile(File file) {
		byte[] switches = SwordSwitches.switches25;
		if (switches != null && (switches[69] >> 1 & 1) > 0) {
			SwordProxyResult proxyResult = SwordProxy.proxyOneArg(file, null, 58154);
			if (proxyResult.isSupported) {
				return (StorageSpace) proxyResult.result;
			}
		}
		StorageSpace storageSpace = new StorageSpace();
		try {
			StatFs statFs = new StatFs(file.getAbsolutePath());
			// Holding the block size in a long makes the multiplication 64-bit: 2,000,000 blocks
			// of 4096 bytes is 8,192,000,000, which would overflow int.
			long l = statFs.getBlockSize();
			storageSpace.setAvailableBytes(statFs.getAvailableBlocks() * l);
		} catch (Exception exception) {
			storageSpace.setAvailableBytes(0L);
		}
		return storageSpace;
	}

	public long getAvailableBytes() {
		return this.availableBytes;
	}

	public void setAvailableBytes(long bytes) {
		this.availableBytes = bytes;
	}
}
