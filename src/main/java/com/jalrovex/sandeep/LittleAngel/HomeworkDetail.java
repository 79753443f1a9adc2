package com.jalrovex.sandeep.LittleAngel;

/** Opened by a Homework or Announcement notification. */
public class HomeworkDetail extends DetailActivity {

    public HomeworkDetail() {
        super("UploadedDate", "Heading", "Description", "fileattached", "filename");
    }
}
