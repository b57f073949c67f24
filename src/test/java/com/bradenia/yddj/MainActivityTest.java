/*
 * Drives MainActivity's bottom navigation under Robolectric and checks which fragment is visible
 * in content_layout after each click. The first test walks the tabs before and after Ui.login. The
 * second recreates the activity and counts the fragments attached to content_layout. Both rely on
 * assertShows, which demands exactly one visible fragment of the expected class in that container.
 */
package com.bradenia.yddj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.bradenia.yddj.activity.LoginActivity;
import com.bradenia.yddj.fragment.HomeFragment;
import com.bradenia.yddj.fragment.MineFragment;
import com.bradenia.yddj.fragment.ProjectFragment;
import com.bradenia.yddj.fragment.TechnicianFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The launcher's bottom tabs: each shows its own fragment; the Project tab asks a logged-out user to log in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsFragmentAndProjectNeedsLogin() {
        Ui.fresh();
        MainActivity main = Ui.start(MainActivity.class);
        assertShows(main, HomeFragment.class);
        Ui.click(main, R.id.bottom_technician);
        assertShows(main, TechnicianFragment.class);
        Ui.click(main, R.id.bottom_mine);
        assertShows(main, MineFragment.class);

        Ui.click(main, R.id.bottom_message);
        // Before login, the message tab must start LoginActivity and leave MineFragment showing,
        // so this click must not switch tabs.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertShows(main, MineFragment.class);

        // The same click after Ui.login must now show ProjectFragment.
        Ui.login(main, "13800000006");
        Ui.click(main, R.id.bottom_message);
        assertShows(main, ProjectFragment.class);
        Ui.click(main, R.id.bottom_home);
        assertShows(main, HomeFragment.class);
    }

    /** Recreated (a rotation), the screen takes back the tab fragments it had instead of adding new ones over them. */
    @Test
    public void recreatedScreenKeepsOneFragmentATab() {
        Ui.fresh();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Ui.click(controller.get(), R.id.bottom_technician);
        Ui.click(controller.get(), R.id.bottom_home);
        // recreate() destroys the activity and builds a new one from its saved state. The fragment
        // manager checked afterwards belongs to the new instance.
        MainActivity main = controller.recreate().get();
        Ui.settle();
        assertShows(main, HomeFragment.class);
        Ui.click(main, R.id.bottom_technician);
        assertShows(main, TechnicianFragment.class);
        // Home and Technician are the only tabs shown, both before and after recreation. A count
        // of 2 means each has one instance, and a higher count would mean new fragments were added
        // over the restored ones.
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.content_layout).count());
    }

    private static void assertShows(MainActivity main, Class<?> tab) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.content_layout) {
                shown.add(f.getClass());
            }
        }
        // Comparing against a one-element list fails both when no tab fragment is visible and when
        // two are visible at once.
        assertEquals(Collections.singletonList(tab), shown);
    }
}
