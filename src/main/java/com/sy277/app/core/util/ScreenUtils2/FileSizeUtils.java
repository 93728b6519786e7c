/*
 * Passes straight through to FileUtils.getFileSize, so a missing file gives 0 and the unit is a
 * byte count.
 */
package com.sy277.app.core.util.ScreenUtils2;

import com.sy277.app.core.util.file.FileUtils;

import java.io.File;

/**
 * File size in a chosen unit, for the feedback screen's picture limit.
 */
public class FileSizeUtils {

    public static double getFileSize(File file, int unit) {
        return FileUtils.getFileSize(file, unit);
    }
}
