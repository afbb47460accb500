/*
 * Accepts every directory, and any file whose lower-cased name contains ".mp3" or ".ogg" anywhere,
 * so "a.MP3.bak" passes too.
 */
package cn.ft.b.api;

import java.io.File;
import java.io.FileFilter;

public final class AudioFileFilter implements FileFilter {

    @Override
    public final boolean accept(File file) {
        if (file.isDirectory()) {
            return true;
        }
        String lowerName = file.getName().toLowerCase();
        return lowerName.contains(".mp3") || lowerName.contains(".ogg");
    }
}
