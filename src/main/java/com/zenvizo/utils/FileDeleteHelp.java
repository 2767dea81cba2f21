/*
 * Walks a folder tree depth first, either adding up file lengths or deleting everything in it, the
 * folder itself included; both stop quietly at a null or missing path.
 */
package com.zenvizo.utils;

import java.io.File;

/**
 * Sizes and empties cache folders.
 */
public class FileDeleteHelp {
    private static FileDeleteHelp fileDeleteHelp;

    public static FileDeleteHelp getInstance() {
        if (fileDeleteHelp == null) {
            fileDeleteHelp = new FileDeleteHelp();
        }
        return fileDeleteHelp;
    }

    /**
     * Bytes of every file below the folder; 0 for null or a missing folder.
     */
    public long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable folder, which then counts as 0; a folder holding
        // files of 3 and 5 bytes gives 8.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public void deleteDirectory(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete cannot remove a folder that still has
                // entries.
                deleteDirectory(child);
            }
        }
        file.delete();
    }
}
