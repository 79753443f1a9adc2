/*
 * Turns each incoming Firebase message into a system notification that opens MainActivity when
 * tapped, with a fixed title and the text from the message's data payload.
 */
package com.jalrovex.sandeep.LittleAngel;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService{

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, MainActivity.class);

        // CLEAR_TOP makes an existing MainActivity in the task come forward with the activities
        // above it finished, rather than stacking a second copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this PendingIntent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,intent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setContentTitle("Sunrise Valley Academy");
        // Only the data map's message entry is read; when it is absent get returns null and the
        // notification has no body text.
        notificationBuilder.setContentText(remoteMessage.getData().get("message"));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(R.drawable.icon_launch);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // Id 0 is used for every message, so each new push replaces the one already shown instead
        // of adding another.
        notificationManager.notify(0,notificationBuilder.build());
    }
}
