package com.jalrovex.sandeep.LittleAngel;

/** Opened by a Messages notification. */
public class Messages extends ScreenFragment {

    public Messages() {
        super("Messages");
    }
}
