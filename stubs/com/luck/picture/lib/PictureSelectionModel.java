// Stand-in for PictureSelector's option builder (library not served; the app reaches it only
// through c_2 and calls its members under short names). Only what the stand-in picker uses does
// anything: b(int) = most items, l(int) = open the picker for that request code, a(int, List) =
// preview an item. The other options (fewest items, items already picked, theme, columns,
// camera, crop, compression, sizes, folders ...) belong to the real picker screen; they are taken
// and ignored.
package com.luck.picture.lib;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class PictureSelectionModel {
    private final c_2 selector;
    private int maxSelectNum = 9;

    PictureSelectionModel(c_2 selector) {
        this.selector = selector;
    }

    public PictureSelectionModel b(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Opens the picker; its result comes to onActivityResult(requestCode, ...). */
    public void l(int requestCode) {
        selector.deliver(requestCode, maxSelectNum);
    }

    /** Shows media[position] full size. */
    public void a(int position, List<LocalMedia> media) {
        selector.preview(position, media);
    }

    // Look-and-feel options of the real picker screen, taken and ignored.
    public PictureSelectionModel a(int themeStyle) { return this; }
    public PictureSelectionModel a(List<LocalMedia> selected) { return this; }
    public PictureSelectionModel a(boolean enableCrop) { return this; }
    public PictureSelectionModel a(int aspectX, int aspectY) { return this; }
    public PictureSelectionModel b(boolean option) { return this; }
    public PictureSelectionModel b(String directory) { return this; }
    public PictureSelectionModel c(String directory) { return this; }
    public PictureSelectionModel c(int width, int height) { return this; }
    public PictureSelectionModel c(boolean option) { return this; }
    public PictureSelectionModel c(int minSelectNum) { return this; }
    public PictureSelectionModel d(int selectionMode) { return this; }
    public PictureSelectionModel f(boolean option) { return this; }
    public PictureSelectionModel g(boolean option) { return this; }
    public PictureSelectionModel h(boolean option) { return this; }
    public PictureSelectionModel i(int spanCount) { return this; }
    public PictureSelectionModel i(boolean option) { return this; }
    public PictureSelectionModel j(boolean option) { return this; }
    public PictureSelectionModel j(int size) { return this; }
    public PictureSelectionModel k(boolean option) { return this; }
    public PictureSelectionModel l(boolean option) { return this; }
    public PictureSelectionModel n(boolean isCamera) { return this; }
    public PictureSelectionModel o(boolean option) { return this; }
    public PictureSelectionModel p(boolean option) { return this; }
    public PictureSelectionModel q(boolean option) { return this; }
    public PictureSelectionModel r(boolean option) { return this; }
}
