package com.jalrovex.sandeep.LittleAngel;

/** Opened by a Documents notification. */
public class docDetails extends DetailActivity {

    public docDetails() {
        super("UploadedDate", "Description", "fileattached", "filename");
    }
}
