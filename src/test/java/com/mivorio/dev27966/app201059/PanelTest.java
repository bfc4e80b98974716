/*
 * Contains four separate checks. The dashboard's list sits directly inside a vertical
 * SlidingPanel. SlidingPanel.SavedState survives a write and read through its CREATOR.
 * LauncherIntentFactory gives an intent to DashboardActivity with CLEAR_TOP from the application,
 * but null when called from the dashboard itself. AppVersion reports the manifest's version name
 * "1.0".
 */
package com.mivorio.dev27966.app201059;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {
    @Test
    public void dashboardListSitsInAVerticalSlidingPanel() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        SlidingPanel panel = (SlidingPanel) activity.getListView().getParent();
        assertEquals(LinearLayout.VERTICAL, panel.getOrientation());
    }

    @Test
    public void savedStateComesBackThroughItsCreator() {
        Parcel source = Parcel.obtain();
        // The parcel is built by hand with the base saved state first and then the int 42, which
        // is the layout the state's constructor reads. setDataPosition(0) rewinds it before
        // reading.
        new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(source, 0);
        source.writeInt(42);
        source.setDataPosition(0);
        SlidingPanel.SavedState state = SlidingPanel.SavedState.CREATOR.createFromParcel(source);

        // Writing the state again and reading it back checks that writeToParcel and
        // createFromParcel agree on field order; 42 survives only if they do.
        Parcel written = Parcel.obtain();
        state.writeToParcel(written, 0);
        written.setDataPosition(0);
        SlidingPanel.SavedState restored = SlidingPanel.SavedState.CREATOR.createFromParcel(written);
        assertEquals(42, restored.value);
    }

    @Test
    public void launcherIntentLeadsToTheDashboardExceptFromItself() {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = LauncherIntentFactory.createLauncherIntent(application);
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Only create() runs, which is enough for the factory to see that the context is the
        // dashboard itself.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).create().get();
        assertNull(LauncherIntentFactory.createLauncherIntent(activity));
    }

    @Test
    public void versionNameIsTheManifests() {
        assertEquals("1.0", AppVersion.getVersionName(RuntimeEnvironment.getApplication()));
    }
}
