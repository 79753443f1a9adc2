package com.jalrovex.sandeep.LittleAngel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A screen that a notification opens. It shows, one per line, the extras that Notification hands
 * it under the keys the subclass names.
 */
public abstract class DetailActivity extends Activity {
    private final String[] keys;

    protected DetailActivity(String... keys) {
        this.keys = keys;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(key).append(": ").append(getIntent().getStringExtra(key)).append('\n');
        }
        ((TextView) findViewById(R.id.txtScreen)).setText(text);
    }
}
