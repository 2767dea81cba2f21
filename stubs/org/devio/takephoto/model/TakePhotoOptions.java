// Stand-in for TakePhotoOptions of org.devio.takephoto (no registry serves it): whether a picked
// picture is turned upright by its EXIF orientation. The gallery is always Android's own.
package org.devio.takephoto.model;

import java.io.Serializable;

public class TakePhotoOptions implements Serializable {
    private boolean correctImage;

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        /** No gallery of TakePhoto's own exists here (see above). */
        public Builder setWithOwnGallery(boolean withOwnGallery) {
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
