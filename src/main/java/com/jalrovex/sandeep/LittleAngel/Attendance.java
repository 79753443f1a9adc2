package com.jalrovex.sandeep.LittleAngel;

/** Opened by a Attendance notification. */
public class Attendance extends ScreenFragment {

    public Attendance() {
        super("Attendance");
    }
}
