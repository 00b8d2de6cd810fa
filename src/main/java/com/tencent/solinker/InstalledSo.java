package com.tencent.solinker;

import java.io.File;

/**
 * A verified library file in the install dir, named without "lib" and ".so".
 */
public class InstalledSo {
    public final File file;
    public final String libraryName;

    public InstalledSo(File file) {
        this.file = file;
        this.libraryName = SoUtils.getLibNameFromFile(file);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InstalledSo && ((InstalledSo) o).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
