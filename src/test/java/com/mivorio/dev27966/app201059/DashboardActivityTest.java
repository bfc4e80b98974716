/*
 * Starts DashboardActivity, made visible, under Robolectric and checks that the list has 30 rows
 * and that the first is titled "Document 4525". It then waits for the first row's thumbnail, which
 * a loader thread posts to the main looper. Binding the same row again must then show the icon at
 * once from the cache, with no tag left on the image view.
 */
package com.mivorio.dev27966.app201059;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    @Test
    public void dashboardListsTheDocumentsAndLoadsTheirIconsThroughTheCache() throws Exception {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().visible().get();
        ListView list = activity.getListView();
        ListAdapter adapter = list.getAdapter();
        assertEquals(30, adapter.getCount());
        // Child 0 is the row at position 0 only because the list is still scrolled to the top
        // after setup.
        View row = list.getChildAt(0);
        assertEquals("Document 4525", ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());

        // The loader thread loads the icon and posts it to the main looper.
        ImageView thumbnail = (ImageView) row.findViewById(R.id.dashboard_thumbnail);
        // Polls at most 250 times, 20 ms apart (about 5 seconds). Each idle runs whatever the
        // loader thread has posted to the main looper by then.
        for (int i = 0; i < 250 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(thumbnail.getDrawable());

        // Bound again, the row takes its icon from the cache at once, leaving no load pending.
        View again = adapter.getView(0, row, list);
        ImageView cached = (ImageView) again.findViewById(R.id.dashboard_thumbnail);
        assertNotNull(cached.getDrawable());
        // The null tag is how the test tells a cache hit from a load that is still pending.
        assertNull(cached.getTag());
    }
}
