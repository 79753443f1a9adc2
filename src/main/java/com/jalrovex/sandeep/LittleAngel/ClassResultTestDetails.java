package com.jalrovex.sandeep.LittleAngel;

/** Opened by a Class Test notification. */
public class ClassResultTestDetails extends DetailActivity {

    public ClassResultTestDetails() {
        super("Subjectid", "SubjectName");
    }
}
