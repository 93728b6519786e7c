package me.shaohui.advancedluban;

import java.io.File;
import java.util.List;

/**
 * Replacement for AdvancedLuban's listener for compressing several pictures; called on the main
 * thread. Written from the app's calls.
 */
public interface OnMultiCompressListener {

    void onStart();

    void onSuccess(List<File> fileList);

    void onError(Throwable e);
}
