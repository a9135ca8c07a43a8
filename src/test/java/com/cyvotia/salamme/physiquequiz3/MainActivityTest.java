/*
 * Starts the app the way the launcher would, resolving the launch intent from the manifest instead
 * of naming MainActivity. It then clicks each of the five buttons in turn and checks which screen
 * each one starts.
 */
package com.cyvotia.salamme.physiquequiz3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensEveryScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // If no activity is declared as the launcher entry, this returns null and the next line
        // throws, so the test also guards that manifest entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(start, launch).setup().get();

        // buttons and screens are parallel arrays: index i of one must match index i of the other,
        // or the loop pairs the wrong screen.
        int[] buttons = {R.id.prerequis, R.id.examenLocal, R.id.examenRegional, R.id.about, R.id.privacyPolicy};
        Class<?>[] screens = {Prerequis.class, ExamenLocal.class, ExamenRegional.class, About.class, PrivacyPolicy.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click queues one intent, and getNextStartedActivity removes it, so every check
            // reads only the intent from the latest click.
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
