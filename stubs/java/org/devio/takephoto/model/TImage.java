// Stand-in for TakePhoto (org.devio.takephoto.model.TImage), which is not served here.
// Written from the app's callers; only the members they use are present.
package org.devio.takephoto.model;

import java.io.Serializable;

/** A picked image: its original file and, once compressed, the compressed file. */
public class TImage implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String originalPath;
    private String compressPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /** The compressed file's path; null until {@link #setCompressPath(String)}. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
