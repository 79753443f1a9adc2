package com.jalrovex.sandeep.LittleAngel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A screen that a notification puts into fragment_container. It sets the activity's title and
 * names itself.
 */
public abstract class ScreenFragment extends Fragment {
    private final String title;

    protected ScreenFragment(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView screen = (TextView) inflater.inflate(R.layout.screen, container, false);
        getActivity().setTitle(title);
        screen.setText(title);
        return screen;
    }
}
