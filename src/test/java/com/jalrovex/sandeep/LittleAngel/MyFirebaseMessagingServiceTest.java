/*
 * Robolectric test that feeds the messaging service two data messages and inspects the
 * notification manager's shadow to check what the user is left with.
 */
package com.jalrovex.sandeep.LittleAngel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Builds a data-only message whose "message" key carries the text the notification should
     * show.
     */
    private static RemoteMessage message(String text) {
        return new RemoteMessage.Builder("school@fcm.googleapis.com").addData("message", text).build();
    }

    @Test
    public void eachMessageReplacesTheNotificationThatOpensMainActivity() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

        service.onMessageReceived(message("Fees are due on Friday"));
        // A second message before the check shows whether it replaces the first or adds another.
        service.onMessageReceived(message("School closes early today"));

        // One entry after two messages means the second replaced the first rather than stacking
        // beside it.
        assertEquals(1, notifications.size());
        android.app.Notification shown = notifications.getNotification(0);
        assertEquals("Sunrise Valley Academy", shown.extras.getString(android.app.Notification.EXTRA_TITLE));
        assertEquals("School closes early today", shown.extras.getString(android.app.Notification.EXTRA_TEXT));
        // Auto-cancel means tapping the notification dismisses it.
        assertTrue((shown.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0);
        // The saved intent inside the content PendingIntent shows which activity a tap opens.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }
}
