package com.jalrovex.sandeep.LittleAngel;

/** Opened by a Photo Gallery notification. */
public class ImageActivity extends DetailActivity {

    public ImageActivity() {
        super("Galleryid", "EventName");
    }
}
