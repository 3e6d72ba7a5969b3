/*
 * Builds the screen under Robolectric and prints its title, each Label's text in layout order, the
 * intent a tap starts and the toast a long press shows. Without a firebase.db property, every
 * label shows its GetValue default.
 */
package io.zaldatec.razaulsiddiqui02.Battlestar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts the screen as Android would, and uses it as a person would. Prints; asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRun {
    @Test
    public void run() {
        Notification screen = Robolectric.buildActivity(Notification.class).setup().get();
        System.out.println(screen.getTitle());
        printLabels(screen.findViewById(android.R.id.content));
        screen.Whatsapp_btn.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        System.out.println(started.getAction() + " " + started.getDataString());
        screen.Whatsapp_btn.performLongClick();
        System.out.println(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Walks depth first in child order and prints only Labels; the Button is a leaf but not a
     * Label, so its text is left out.
     */
    private static void printLabels(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printLabels(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof Label) {
            System.out.println(((Label) view).Text());
        }
    }
}
