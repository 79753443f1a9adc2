package com.jalrovex.sandeep.LittleAngel;

/** Opened by a Survey notification. */
public class OpinionPoll extends DetailActivity {

    public OpinionPoll() {
        super("id");
    }
}
