// Stand-in for TImage of org.devio.takephoto (no registry serves it): one picked picture, as the
// file the app uploads.
package org.devio.takephoto.model;

public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The compressed file, or the picked file itself when no compression was set. */
    public String getCompressPath() {
        return compressPath;
    }
}
