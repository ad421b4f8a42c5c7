package com.telvatec;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The start job: the launcher intent opens the menu with its six buttons. */
    @Test
    public void launcherIntentOpensMenu() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telvatec");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(MainActivity.class, menu.getClass());
        int[] ids = {R.id.alphabet_button, R.id.number_button, R.id.shape_button,
                R.id.bird_button, R.id.Animal_button, R.id.exit_button};
        String[] words = {"ABC", "Numbers", "Shapes", "Birds", "Animals", "Exit"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(words[i], ((Button) menu.findViewById(ids[i])).getText().toString());
        }
    }
}
