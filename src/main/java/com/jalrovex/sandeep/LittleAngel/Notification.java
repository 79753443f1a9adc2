/*
 * Shows a student's notification feed as a list and routes each tap to a screen chosen by the
 * item's type. With a connection, an AsyncTask fetches the feed for the id and session saved in
 * shared preferences, strips the XML wrapper around the JSON array, rebuilds the local
 * studentnotifications table from it and fills the list. Without one, the list is filled from
 * whatever that table last held. Both paths append to the shared myNotifications list, which backs
 * the adapter and which the click handler indexes by row position. The SQLite handle opened in
 * onCreateView is closed at the end of whichever path runs, so all database work must come before
 * that close.
 */
package com.jalrovex.sandeep.LittleAngel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The online path lives in LoadNotificationJS and the offline path in BindOfflineData; each
 * carries its own copy of the row adapter and tap routing, so rows look and navigate alike either
 * way.
 */
public class Notification extends Fragment {
    /**
     * Row position p in the ListView is myNotifications.get(p) in both adapters and both click
     * handlers. Nothing here clears it, so a second onCreateView on the same fragment instance
     * appends after the earlier entries.
     */
    private List<NotificationClass> myNotifications=new ArrayList <NotificationClass>();
    ListView list;
    AppController global;
    /**
     * Base address from AppController; the request path is appended with no separator, so the
     * stored value must end with one.
     */
    String Weburl=null;
    /**
     * Handle to the private Studentdb database, opened in onCreateView and closed by whichever
     * load path runs.
     */
    SQLiteDatabase db;
    /**
     * Raw response text from the background fetch, or the text No data Found when the fetch
     * throws; populateNotificationList reads this field.
     */
    String NotificationData =null;
    JSONObject jobj;
    ProgressBar progressBarshow1;
    JsonParser jsonparser;
    /**
     * This and id are read from shared preferences on each fetch and go straight into the query
     * string.
     */
    String CurrentSession;
    String id;
    SharedPreferences sharedpreferences;
    /**
     * Name of the preferences file read for the idKey and SessionKey values.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View myFragmentViewNotification = inflater.inflate(R.layout.fragment_notification, container, false);
        list = myFragmentViewNotification.findViewById(R.id.listView2);
        progressBarshow1 = myFragmentViewNotification.findViewById(R.id.progressBar);
        jsonparser = new JsonParser();
        jobj = new JSONObject();
        getActivity().setTitle("Notification");
        // Tints the indeterminate spinner by multiplying its drawable with this ARGB value.
        progressBarshow1.getIndeterminateDrawable().setColorFilter(0xFF0066FF, PorterDuff.Mode.MULTIPLY);
        // The application object must be an AppController, or this cast throws ClassCastException.
        global =(AppController)getActivity().getApplicationContext();
        Weburl=global.get_WebserviceUrl();
        // openOrCreateDatabase creates Studentdb on first use; MODE_PRIVATE keeps the file to this
        // app.
        db = getActivity().openOrCreateDatabase("Studentdb", Context.MODE_PRIVATE, null);
        //Here we are checking the internet connection..
        ConnectionDetector cd= new ConnectionDetector(getActivity());
        //Checking for the internet connection..
        Boolean isInternetPresent = cd.isConnectingToInternet();
        // The connection check picks the path: online fetches the feed and rewrites the cache,
        // offline only reads the cache.
        if (isInternetPresent) {
            LoadNotificationJS ldnotification = new LoadNotificationJS();
            // The argument is ignored; doInBackground builds its URL from fields.
            ldnotification.execute("");
        }
        else {
            //Create student notifications table if not exists..
            String createNotifications = "CREATE TABLE IF NOT EXISTS "+"studentnotifications"+"(id Varchar(500),DATE Varchar(500),TYPE Varchar(500),URL Varchar(500),Description Varchar(500),FileName Varchar(500),created_on VARCHAR(500),Heading VARCHAR(500));";
            // Creating the table first lets the query below run even on a first launch with no
            // cache, where it simply returns zero rows.
            db.execSQL(createNotifications);

            // This cursor is only a presence check and is closed at once; BindData runs its own
            // query.
            Cursor resultSet1 = db.rawQuery("Select * from "+"studentnotifications",null);
            //Here we are checking whether the query on the studentnotifications table returned a cursor..
            if(resultSet1==null){
                //If there is no cursor here we are displaying the message that please check your internet connection..
                Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_LONG).show();
            }
            else
            {
                resultSet1.close();
                //Here is we are getting data for offline mode..
                BindOfflineData bddata= new BindOfflineData();
                // Offline rows are bound while db is still open, so the close below must stay
                // after this call.
                bddata.BindData();
            }
            db.close();
        }
        return myFragmentViewNotification;
    }

    //AsyncTask to get the notifications from the web service
    private class LoadNotificationJS extends AsyncTask<String, String, String> {

        /**
         * Runs off the main thread; the returned text reaches onPostExecute, but the list is built
         * from the NotificationData field set here.
         */
        protected String doInBackground(String... args) {
            try {
                // Both keys come back null when absent, and string concatenation then writes the
                // text null into the query.
                SharedPreferences sp= getActivity().getSharedPreferences(MyPREFERENCES,Context.MODE_PRIVATE);
                id= sp.getString("idKey", null);
                CurrentSession =  sp.getString("SessionKey", null);
                // Example: with session S1 and id 42 this requests Weburl followed by
                // classes.asmx/GetStudentAllNotifications?session=S1&id=42, values concatenated as
                // they are.
                NotificationData = jsonparser.getJSON(Weburl+"classes.asmx/GetStudentAllNotifications?session="+CurrentSession+"&id="+id);
            } catch (Exception e) {
                // Any failure leaves this non-JSON text, which makes the parse in
                // populateNotificationList throw before the table is dropped, so the cached rows
                // survive a failed fetch.
                NotificationData="No data Found";
            }
            return NotificationData;
        }
        //Here we are showing the ProgressBar to the UI till data is fetching from the server..
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground; onPostExecute hides the bar again.
            progressBarshow1.setVisibility(View.VISIBLE);
        }

        //Here display the data into UI elements..
        @Override
        protected void onPostExecute(String NotificationData) {
            // Order matters: the list and table are filled while db is open, db is then closed,
            // the adapter is attached over the filled list, and taps are wired last. An exception
            // in any step skips the steps after it without notice.
            try {
                // INVISIBLE keeps the bar's layout space, so the list does not shift.
                progressBarshow1.setVisibility(View.INVISIBLE);
                // Reads the field rather than this method's parameter; both hold the same text.
                populateNotificationList();
                // populateNotificationList is the last database user on the online path, so
                // closing here is safe for the steps that follow.
                db.close();
                populateListView();
                registerClickCallback();
            } catch (Exception ex) {

            }
        }

        //Here we are getting data from web service and add it to list..
        private void populateNotificationList() {
            try {
                // The service wraps the JSON array in an XML declaration and a namespaced string
                // element; each piece is replaced by a space, so a body of the form declaration,
                // opening tag, [{"id":"7",...}], closing tag becomes [{"id":"7",...}] padded with
                // spaces, which JSONArray skips as whitespace.
                String replace = NotificationData.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", " ");
                replace = replace.replace("<string xmlns=\"http://tempuri.org/\">", " ");
                replace = replace.replace("</string>", " ");
                // Parsing comes before the drop, so a response that is not a JSON array throws
                // here and leaves the old cache in place.
                JSONArray ja = new JSONArray(replace);
                // The cache is replaced wholesale on each parsed response rather than merged; an
                // empty array [] leaves an empty table and adds nothing to the list.
                db.execSQL("DROP TABLE IF EXISTS "+"studentnotifications"+"");
                String createNotifications = "CREATE TABLE IF NOT EXISTS "+"studentnotifications"+"(id Varchar(500),DATE Varchar(500),TYPE Varchar(500),URL Varchar(500),Description Varchar(500),FileName Varchar(500),created_on VARCHAR(500),Heading VARCHAR(500));";
                db.execSQL(createNotifications);
                if (ja != null) {
                    int len = ja.length();
                    for (int i = 0; i < len; i++) {
                        // Each element needs all eight keys; getString throws on a missing one,
                        // which ends the loop with only the earlier items in the list and the new
                        // table, the old cache having already been dropped.
                        myNotifications.add(new NotificationClass(ja.getJSONObject(i).getString("id"),
                                ja.getJSONObject(i).getString("DATE"),ja.getJSONObject(i).getString("TYPE")
                                ,ja.getJSONObject(i).getString("URL"),ja.getJSONObject(i).getString("Description"),
                                ja.getJSONObject(i).getString("FileName"),ja.getJSONObject(i).getString("created_on"),
                                ja.getJSONObject(i).getString("Heading")));
                        // Bound arguments keep quotes in server text from breaking the statement;
                        // the value order matches the column order of the create statement.
                        db.execSQL("INSERT INTO "+"studentnotifications"+" " +
                                "VALUES" +
                                "(?,?,?,?,?,?,?,?);",
                                new Object[]{ja.getJSONObject(i).getString("id"),
                                ja.getJSONObject(i).getString("DATE"),
                                ja.getJSONObject(i).getString("TYPE"),
                                ja.getJSONObject(i).getString("URL"),
                                ja.getJSONObject(i).getString("Description"),
                                ja.getJSONObject(i).getString("FileName"),
                                ja.getJSONObject(i).getString("created_on"),
                                ja.getJSONObject(i).getString("Heading")});
                    }
                }
            } catch (Exception ex) {

            }
        }
        //Displaying the data in the UI using ListView..
        private void populateListView() {
            // The adapter wraps myNotifications itself, so ListView positions line up with indexes
            // in that list.
            ArrayAdapter<NotificationClass> adapter = new MyListAdapter();
            list.setAdapter(adapter);
        }
        private void registerClickCallback() {
            // setOnItemClickListener replaces any listener already on the ListView.
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View viewClicked,int position, long id) {
                    //Here on item selected...
                    NotificationClass hmobject = myNotifications.get(position);
                    // The type string alone picks the destination; equals is case-sensitive, and a
                    // type matching no branch makes the tap do nothing.
                    String Type =hmobject.getType();
                    if(Type.equals("Photo Gallery")) {
                        //This will go for the picture gallery ...
                        Intent objIntent = new Intent(getActivity(),ImageActivity.class);
                        // Gallery items pass the notification id as the gallery id and the heading
                        // as the event name.
                        objIntent.putExtra("Galleryid", hmobject.getId());
                        objIntent.putExtra("EventName", hmobject.getHeading());
                        startActivity(objIntent);
                    }
                    else if(Type.equals("Homework")) {
                        //This will go for the Home work detail activity....
                        Intent objIntent = new Intent(getActivity(), HomeworkDetail.class);
                        objIntent.putExtra("UploadedDate", hmobject.getDate());
                        // The type goes in as Heading, so this extra carries the text Homework
                        // rather than the item's Heading field.
                        objIntent.putExtra("Heading", hmobject.getType());
                        objIntent.putExtra("Description", hmobject.getDescription());
                        objIntent.putExtra("fileattached", hmobject.getUrl());
                        objIntent.putExtra("filename", hmobject.getFilename());
                        startActivity(objIntent);

                    }
                    else if(Type.equals("Attendance")) {
                        Attendance rFragment = new Attendance();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // Attendance swaps the fragment in fragment_container instead of starting
                        // an activity; with no addToBackStack call, Back does not return to this
                        // list through the fragment stack.
                        fragmentTransaction.replace(R.id.fragment_container, rFragment);
                        fragmentTransaction.commit();
                    }
                    else if(Type.equals("Documents")) {
                        //This will go for the document details activity ...
                        Intent objIntent = new Intent(getActivity(),docDetails.class);
                        // Same extras as the homework branch except Heading.
                        objIntent.putExtra("UploadedDate", hmobject.getDate());
                        objIntent.putExtra("Description", hmobject.getDescription());
                        objIntent.putExtra("fileattached", hmobject.getUrl());
                        objIntent.putExtra("filename", hmobject.getFilename());
                        startActivity(objIntent);
                    }
                    else if(Type.equals("Messages")) {
                        //This will go for the Messages fragment....
                        Messages rFragment = new Messages();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // Messages is swapped in the same way as Attendance, also without a
                        // back-stack entry.
                        fragmentTransaction.replace(R.id.fragment_container, rFragment);
                        fragmentTransaction.commit();
                    }
                    else if(Type.equals("Announcement")) {
                        //This will go for the Home work detail activity....
                        Intent objIntent = new Intent(getActivity(), HomeworkDetail.class);
                        objIntent.putExtra("UploadedDate", hmobject.getDate());
                        // Announcements reuse the homework detail screen; here the Heading extra
                        // carries the text Announcement.
                        objIntent.putExtra("Heading", hmobject.getType());
                        objIntent.putExtra("Description", hmobject.getDescription());
                        objIntent.putExtra("fileattached", hmobject.getUrl());
                        objIntent.putExtra("filename", hmobject.getFilename());
                        startActivity(objIntent);

                    }
                    else if(Type.equals("Survey")) {
                        Intent objIntent = new Intent(getActivity(),OpinionPoll.class);
                        // A survey needs only the notification id.
                        objIntent.putExtra("id", hmobject.getId());
                        startActivity(objIntent);
                    }
                    else if(Type.equals("Class Test")) {
                        Intent objIntent = new Intent(getActivity(), ClassResultTestDetails.class);
                        // Test entries pass the notification id as Subjectid and the FileName
                        // field as SubjectName.
                        objIntent.putExtra("Subjectid",hmobject.getId());
                        objIntent.putExtra("SubjectName",hmobject.getFilename());
                        startActivity(objIntent);
                    }
                    else if(Type.equals("Periodic Test")) {
                        Intent objIntent = new Intent(getActivity(), PeriodicTestDetails.class);
                        objIntent.putExtra("Subjectid",hmobject.getId());
                        objIntent.putExtra("SubjectName",hmobject.getFilename());
                        startActivity(objIntent);
                    }
                }
            });
        }
        /**
         * BindOfflineData holds an identical adapter, so any change to row rendering must be made
         * in both.
         */
        private class MyListAdapter extends ArrayAdapter<NotificationClass> {
            public MyListAdapter() {
                super(getActivity(), R.layout.notification_view, myNotifications);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Make sure we have a view to work with (may have been given null)
                View itemView = convertView;
                // A recycled row arrives with its old text, color and icon; a new one is inflated
                // only when none is offered.
                if (itemView == null) {
                    itemView = getActivity().getLayoutInflater().inflate(R.layout.notification_view, parent, false);
                }

                // Find the notification to work with.
                NotificationClass currentNotification = myNotifications.get(position);

                ImageView imageView = itemView.findViewById(R.id.imageView4);

                TextView txtHeading = itemView.findViewById(R.id.txtHeading);
                // The row headline is the type text, not the Heading field.
                txtHeading.setText(currentNotification.getType());
                String Type =currentNotification.getType();
                //Here we are setting ti the image to the homework,photo galary
                if(Type.equals("Photo Gallery")) {
                    txtHeading.setTextColor(Color.parseColor("#FF4000"));
                    imageView.setImageResource(R.drawable.gallerynotify);
                }
                else if(Type.equals("Homework")) {
                    txtHeading.setTextColor(Color.parseColor("#865de6"));
                    imageView.setImageResource(R.drawable.ic_homework);
                }
                else if(Type.equals("Attendance")) {
                    txtHeading.setTextColor(Color.parseColor("#e6336a"));
                    imageView.setImageResource(R.drawable.ic_attendance);
                }
                else if(Type.equals("Messages")){
                    txtHeading.setTextColor(Color.parseColor("#cb293d"));
                    imageView.setImageResource(R.drawable.ic_message);
                }
                else if(Type.equals("Survey")){
                    txtHeading.setTextColor(Color.parseColor("#F4a822"));
                    imageView.setImageResource(R.drawable.ic_survey);
                }
                else if(Type.equals("Documents")) {
                    txtHeading.setTextColor(Color.parseColor("#4bbafa"));
                    imageView.setImageResource(R.drawable.ic_documents);
                }
                else if(Type.equals("Announcement")) {
                    txtHeading.setTextColor(Color.parseColor("#39b54a"));
                    imageView.setImageResource(R.drawable.ic_announcement);
                }
                else if(Type.equals("Class Test")) {
                    txtHeading.setTextColor(Color.parseColor("#4bbafa"));
                    imageView.setImageResource(R.drawable.ic_classtest);
                }
                else if(Type.equals("Periodic Test")) {
                    txtHeading.setTextColor(Color.parseColor("#4bbafa"));
                    imageView.setImageResource(R.drawable.ic_periodictest);
                }


                //Here we are setting the date the list item....
                TextView txtDate = itemView.findViewById(R.id.txtDate);
                // Date and description are shown as received, with no formatting.
                txtDate.setText(currentNotification.getDate());

                //this is for the description of the list item
                TextView txtDescription = itemView.findViewById(R.id.txtDescription);
                txtDescription.setText(currentNotification.getDescription());
                return itemView;
            }
        }
    }
    //Here we are getting the stored notifications from the database and adding them to list....(This will communicate with the database)
    private class BindOfflineData {
        //For binding the data..
        public  void BindData()
        {
            // Reads every cached row; indexes 0 to 7 below follow the create statement's column
            // order id, DATE, TYPE, URL, Description, FileName, created_on, Heading.
            Cursor resultSetDetails = db.rawQuery("Select * from "+"studentnotifications"+"",null);
            if (resultSetDetails!=null)
            {
                // On an empty table moveToFirst returns false and the cursor is already past the
                // end, so the loop body never runs and no adapter or click listener is attached.
                resultSetDetails.moveToFirst();
                while ( !resultSetDetails.isAfterLast()) {

                    myNotifications.add(new NotificationClass(resultSetDetails.getString(0),
                            resultSetDetails.getString(1), resultSetDetails.getString(2),
                            resultSetDetails.getString(3), resultSetDetails.getString(4),
                            resultSetDetails.getString(5),resultSetDetails.getString(6),
                            resultSetDetails.getString(7)));
                    // The adapter and listener are rebuilt after each row is added; with three
                    // cached rows that makes three adapters, the last showing all three entries.
                    populateListView1();
                    registerClickCallback1();
                    resultSetDetails.moveToNext();
                }
                // Closing the cursor here comes before onCreateView closes db.
                resultSetDetails.close();
            }
        }
        //For populating the list with the data..
        private void populateListView1() {
            // Like populateListView, this wraps myNotifications, so positions match list indexes.
            ArrayAdapter<NotificationClass> adapter = new MyListAdapter();
            list.setAdapter(adapter);
        }
        //For opening the matching screen when an item is clicked (Starting the intent.)
        private void registerClickCallback1() {
            // Offline copy of the tap routing; it matches the online registerClickCallback branch
            // for branch, so navigation edits must be made in both.
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View viewClicked,int position, long id) {

                    NotificationClass hmobject = myNotifications.get(position);
                    String Type =hmobject.getType();
                    if(Type.equals("Photo Gallery")) {
                        Intent objIntent = new Intent(getActivity(),ImageActivity.class);
                        // As online, the id is the gallery id and the heading is the event name.
                        objIntent.putExtra("Galleryid", hmobject.getId());
                        objIntent.putExtra("EventName", hmobject.getHeading());
                        startActivity(objIntent);
                    }
                    else if(Type.equals("Homework")) {
                        //This will go for the Home work detail activity....
                        Intent objIntent = new Intent(getActivity(), HomeworkDetail.class);
                        objIntent.putExtra("UploadedDate", hmobject.getDate());
                        // Heading is the type text, as in the online handler.
                        objIntent.putExtra("Heading", hmobject.getType());
                        objIntent.putExtra("Description", hmobject.getDescription());
                        objIntent.putExtra("fileattached", hmobject.getUrl());
                        objIntent.putExtra("filename", hmobject.getFilename());
                        startActivity(objIntent);

                    }
                    else if(Type.equals("Attendance")) {
                        Attendance rFragment = new Attendance();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // Same container swap with no back-stack entry as on the online path.
                        fragmentTransaction.replace(R.id.fragment_container, rFragment);
                        fragmentTransaction.commit();
                    }
                    else if(Type.equals("Documents")) {
                        //This will go for the document details activity....
                        Intent objIntent = new Intent(getActivity(),docDetails.class);
                        objIntent.putExtra("UploadedDate", hmobject.getDate());
                        objIntent.putExtra("Description", hmobject.getDescription());
                        objIntent.putExtra("fileattached", hmobject.getUrl());
                        objIntent.putExtra("filename", hmobject.getFilename());
                        startActivity(objIntent);
                    }
                    else if(Type.equals("Messages")) {
                        //This will go for the Messages fragment....
                        Messages rFragment = new Messages();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.fragment_container, rFragment);
                        fragmentTransaction.commit();
                    }
                    else if(Type.equals("Announcement")) {
                        //This will go for the Home work detail activity....
                        Intent objIntent = new Intent(getActivity(), HomeworkDetail.class);
                        objIntent.putExtra("UploadedDate", hmobject.getDate());
                        // Heading carries the text Announcement for the shared detail screen.
                        objIntent.putExtra("Heading", hmobject.getType());
                        objIntent.putExtra("Description", hmobject.getDescription());
                        objIntent.putExtra("fileattached", hmobject.getUrl());
                        objIntent.putExtra("filename", hmobject.getFilename());
                        startActivity(objIntent);

                    }
                    else if(Type.equals("Survey")) {
                        Intent objIntent = new Intent(getActivity(),OpinionPoll.class);
                        objIntent.putExtra("id", hmobject.getId());
                        startActivity(objIntent);
                    }
                    else if(Type.equals("Class Test")) {
                        Intent objIntent = new Intent(getActivity(), ClassResultTestDetails.class);
                        // Notification id becomes Subjectid and FileName becomes SubjectName, as
                        // online.
                        objIntent.putExtra("Subjectid",hmobject.getId());
                        objIntent.putExtra("SubjectName",hmobject.getFilename());
                        startActivity(objIntent);
                    }
                    else if(Type.equals("Periodic Test")) {
                        Intent objIntent = new Intent(getActivity(), PeriodicTestDetails.class);
                        objIntent.putExtra("Subjectid",hmobject.getId());
                        objIntent.putExtra("SubjectName",hmobject.getFilename());
                        startActivity(objIntent);
                    }
                }
            });
        }
        /**
         * Identical to the online MyListAdapter; keep the two in step.
         */
        private class MyListAdapter extends ArrayAdapter<NotificationClass> {
            public MyListAdapter() {
                super(getActivity(), R.layout.notification_view, myNotifications);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Make sure we have a view to work with (may have been given null)
                View itemView = convertView;
                // Inflates only when no recycled row is offered.
                if (itemView == null) {
                    itemView = getActivity().getLayoutInflater().inflate(R.layout.notification_view, parent, false);
                }

                // Find the notification to work with.
                NotificationClass currentNotification = myNotifications.get(position);
                ImageView imageView = itemView.findViewById(R.id.imageView4);

                TextView txtHeading = itemView.findViewById(R.id.txtHeading);
                txtHeading.setText(currentNotification.getType());
                String Type =currentNotification.getType();
                //Here we are setting ti the image to the homework,photo galary
                if(Type.equals("Photo Gallery")) {
                    txtHeading.setTextColor(Color.parseColor("#FF4000"));
                    imageView.setImageResource(R.drawable.gallerynotify);
                }
                else if(Type.equals("Homework")) {
                    txtHeading.setTextColor(Color.parseColor("#865de6"));
                    imageView.setImageResource(R.drawable.ic_homework);
                }
                else if(Type.equals("Attendance")) {
                    txtHeading.setTextColor(Color.parseColor("#e6336a"));
                    imageView.setImageResource(R.drawable.ic_attendance);
                }
                else if(Type.equals("Messages")){
                    txtHeading.setTextColor(Color.parseColor("#cb293d"));
                    imageView.setImageResource(R.drawable.ic_message);
                }
                else if(Type.equals("Survey")){
                    txtHeading.setTextColor(Color.parseColor("#F4a822"));
                    imageView.setImageResource(R.drawable.ic_survey);
                }
                else if(Type.equals("Documents")) {
                    txtHeading.setTextColor(Color.parseColor("#4bbafa"));
                    imageView.setImageResource(R.drawable.ic_documents);
                }
                else if(Type.equals("Announcement")) {
                    txtHeading.setTextColor(Color.parseColor("#39b54a"));
                    imageView.setImageResource(R.drawable.ic_announcement);
                }
                else if(Type.equals("Class Test")) {
                    txtHeading.setTextColor(Color.parseColor("#4bbafa"));
                    imageView.setImageResource(R.drawable.ic_classtest);
                }
                else if(Type.equals("Periodic Test")) {
                    txtHeading.setTextColor(Color.parseColor("#4bbafa"));
                    imageView.setImageResource(R.drawable.ic_periodictest);
                }

                //Here we are setting the date the list item....
                TextView txtDate = itemView.findViewById(R.id.txtDate);
                txtDate.setText(currentNotification.getDate());
                //this is for the description of the list item..
                TextView txtDescription = itemView.findViewById(R.id.txtDescription);
                // Description fills the last text field of the row.
                txtDescription.setText(currentNotification.getDescription());
                return itemView;
            }
        }
    }

}
