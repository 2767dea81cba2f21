// Stand-in for CropOptions of org.devio.takephoto (no registry serves it): the aspect ratio a
// picked picture is cut to. No crop screen is shown: the cut is taken from the picture's centre.
package org.devio.takephoto.model;

import java.io.Serializable;

public class CropOptions implements Serializable {
    private int aspectX = 1;
    private int aspectY = 1;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        /** Neither TakePhoto's own crop screen nor the system's is used here (see above). */
        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
