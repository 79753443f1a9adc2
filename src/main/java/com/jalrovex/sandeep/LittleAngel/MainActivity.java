/*
 * Launcher activity: inflates activity_main and puts one Notification fragment in
 * fragment_container.
 */
package com.jalrovex.sandeep.LittleAngel;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher activity. It shows the Notification list in fragment_container.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the existing fragment, so adding only on a
        // fresh start avoids stacking a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new Notification())
                    .commit();
        }
    }
}
