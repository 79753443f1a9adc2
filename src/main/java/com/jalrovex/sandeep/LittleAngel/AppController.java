package com.jalrovex.sandeep.LittleAngel;

import android.app.Application;

/**
 * The application. It holds the web service's base URL, which the string resource webservice_url
 * sets.
 */
public class AppController extends Application {

    public String get_WebserviceUrl() {
        return getString(R.string.webservice_url);
    }
}
