package com.jalrovex.sandeep.LittleAngel;

/** Opened by a Periodic Test notification. */
public class PeriodicTestDetails extends DetailActivity {

    public PeriodicTestDetails() {
        super("Subjectid", "SubjectName");
    }
}
