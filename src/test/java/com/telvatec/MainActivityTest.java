/*
 * Robolectric tests that drive the menu screen and the topic screens on the JVM, with no device.
 * setUp builds a fresh MainActivity before each test and stubs media durations. open clicks a menu
 * button, takes the Intent the click sent, and starts ModeActivity from it. assertShows then reads
 * the topic screen's image view and player to check which resources are shown and played. The
 * tests cover the launcher, each topic's first item, paging with Next and Back, and Exit.
 */
package com.telvatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.telvatec.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Rebuilt in setUp before every test, so no test sees another's clicks or started intents.
     */
    private MainActivity menu;

    @Before
    public void setUp() {
        // The host decodes no audio: it is told that every sound lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a menu button and starts ModeActivity from the Intent that the click sent. */
    private ModeActivity open(int buttonId) {
        menu.findViewById(buttonId).performClick();
        // Takes the oldest recorded start request, so each call to open uses up the intent from
        // its own click.
        Intent sent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ModeActivity.class.getName(), sent.getComponent().getClassName());
        // Building from the sent Intent keeps its extras, so ModeActivity receives the topic key
        // chosen by the button.
        return Robolectric.buildActivity(ModeActivity.class, sent).setup().get();
    }

    /** Checks that the picture shown and the sound played are those of the given resources. */
    private static void assertShows(ModeActivity mode, int image, int sound) {
        // mode.img and mode.mediaPlayer are read directly, which ties these checks to those
        // fields.
        assertEquals(image, shadowOf(mode.img.getDrawable()).getCreatedFromResId());
        assertEquals(sound, shadowOf(mode.mediaPlayer).getSourceResId());
        // The player only reaches the playing state because setUp registered the one-second
        // MediaInfo stub.
        assertTrue(mode.mediaPlayer.isPlaying());
    }

    /** The start job: the launcher intent opens the menu with its six buttons. */
    @Test
    public void launcherIntentOpensMenu() throws Exception {
        // Resolved from the manifest's launcher entry, so this checks the manifest as well as the
        // class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telvatec");
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(MainActivity.class, started.getClass());
        int[] ids = {R.id.alphabet_button, R.id.number_button, R.id.shape_button,
                R.id.bird_button, R.id.Animal_button, R.id.exit_button};
        String[] words = {"ABC", "Numbers", "Shapes", "Birds", "Animals", "Exit"};
        // ids and words are parallel arrays: button i must show words[i].
        for (int i = 0; i < ids.length; i++) {
            assertEquals(words[i], ((Button) started.findViewById(ids[i])).getText().toString());
        }
    }

    /**
     * Each topic button opens its topic on its first picture and sound; no topic means ABC, and
     * leaving a topic frees its player.
     */
    @Test
    public void topicButtonsOpenTheirFirstItem() {
        int[] buttons = {R.id.alphabet_button, R.id.number_button, R.id.shape_button,
                R.id.bird_button, R.id.Animal_button};
        String[] keys = {"abc", "numbers", "shapes", "birds", "animals"};
        // Item counts per topic; for example, shapes has 5, so its image and sound arrays must
        // both have length 5.
        int[] sizes = {26, 10, 5, 9, 13};
        int[] images = {R.drawable.abc_a, R.drawable.zero, R.drawable.shp_circle,
                R.drawable.crow, R.drawable.ani_camel};
        int[] sounds = {R.raw.abc_a, R.raw.zero, R.raw.shp_circle, R.raw.crow, R.raw.ani_camel};
        for (int i = 0; i < buttons.length; i++) {
            ModeActivity mode = open(buttons[i]);
            assertEquals(keys[i], mode.getIntent().getStringExtra(Util.MOD_KEY));
            assertEquals(sizes[i], mode.getImage(keys[i]).length);
            assertEquals(sizes[i], mode.getSound(keys[i]).length);
            assertShows(mode, images[i], sounds[i]);
        }

        // Built with no Intent, so there is no MOD_KEY extra; the expected result shows that ABC
        // is the default topic.
        ActivityController<ModeActivity> plain =
                Robolectric.buildActivity(ModeActivity.class).setup();
        assertShows(plain.get(), R.drawable.abc_a, R.raw.abc_a);
        // Leaving the topic releases its player.
        plain.destroy();
        // END is the state the shadow player enters after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(plain.get().mediaPlayer).getState());
    }

    /** Next and Back step picture and sound together, with the buttons locked at the ends. */
    @Test
    public void nextAndBackStepThroughTopic() {
        ModeActivity mode = open(R.id.shape_button);
        int[] images = mode.getImage("shapes");
        int[] sounds = mode.getSound("shapes");
        // Starts at 1 because the topic opens on item 0; for shapes, four clicks reach index 4,
        // where Next is locked.
        for (int i = 1; i < images.length; i++) {
            assertTrue(mode.next.isEnabled());
            mode.next.performClick();
            assertShows(mode, images[i], sounds[i]);
        }
        assertFalse(mode.next.isEnabled());

        // Steps from index 3 back to 0, and Next is unlocked again after each Back.
        for (int i = images.length - 2; i >= 0; i--) {
            mode.back.performClick();
            assertShows(mode, images[i], sounds[i]);
            assertTrue(mode.next.isEnabled());
        }
        // A Back at index 0 shows a toast and locks Back.
        mode.back.performClick();
        assertEquals("press next", ShadowToast.getTextOfLatestToast());
        assertFalse(mode.back.isEnabled());

        // Next then shows item 0 again, not item 1, and unlocks Back.
        mode.next.performClick();
        assertShows(mode, images[0], sounds[0]);
        assertTrue(mode.back.isEnabled());
    }

    @Test
    public void exitFinishesMenu() {
        menu.findViewById(R.id.exit_button).performClick();
        // isFinishing is true once finish has been called on the menu.
        assertTrue(menu.isFinishing());
    }
}
