package com.jalrovex.sandeep.LittleAngel;

/** Opened by an Attendance notification. */
public class Attendance extends ScreenFragment {

    public Attendance() {
        super("Attendance");
    }
}
