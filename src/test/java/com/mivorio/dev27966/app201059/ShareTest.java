/*
 * Tests ActivityChooserModel and ShareActionProvider with fake text/plain SEND targets registered
 * in Robolectric's package manager. It covers the dashboard's share button starting the chosen
 * target with the app name as text, ordering by choice count and by default, history written by
 * one model and read back by another for the same file, and a submenu of four targets plus "See
 * all...". It also checks that an observer which takes the choice prevents both the launch and the
 * record.
 */
package com.mivorio.dev27966.app201059;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.internal.view.menu.MenuItemImpl;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * JUnit creates a new test instance for each test, so each one gets a fresh activity and
     * intent.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    private final Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain");

    private void addShareTargets(String... packageNames) throws Exception {
        for (String packageName : packageNames) {
            ComponentName component = new ComponentName(packageName, packageName + ".Share");
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("text/plain");
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
        }
    }

    /**
     * Models are looked up by history file name, and each test uses its own name so that histories
     * from different tests do not mix.
     */
    private ActivityChooserModel model(String historyFileName) {
        ActivityChooserModel model = ActivityChooserModel.getInstance(activity, historyFileName);
        model.setIntent(shareIntent);
        return model;
    }

    private static String packageAt(ActivityChooserModel model, int index) {
        return model.getActivity(index).activityInfo.packageName;
    }

    /**
     * If no target has that package, nothing is chosen and no record is added.
     */
    private static void choose(ActivityChooserModel model, String packageName) {
        for (int i = 0; i < model.getActivityCount(); i++) {
            if (packageAt(model, i).equals(packageName)) {
                model.chooseActivity(i);
                return;
            }
        }
    }

    /**
     * Depth-first search that returns the first ActivityChooserView found, or null if there is
     * none.
     */
    private static ActivityChooserView findChooser(View view) {
        if (view instanceof ActivityChooserView) {
            return (ActivityChooserView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ActivityChooserView found = findChooser(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void dashboardShareButtonStartsTheChosenTarget() throws Exception {
        addShareTargets("org.example.mail", "org.example.chat");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().visible().get();
        ActivityChooserView chooser = findChooser(dashboard.getWindow().getDecorView());
        assertTrue(chooser.isShown());

        chooser.findViewById(R.id.abs__expand_activities_button).performClick();
        // The target is read from the dashboard's model (history "share_history.xml") at index 1
        // before item 1 is clicked, so the assertion compares against the same entry the dialog
        // lists.
        ActivityInfo target = ActivityChooserModel.getInstance(dashboard, "share_history.xml").getActivity(1).activityInfo;
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals(new ComponentName(target.packageName, target.name), started.getComponent());
        // The shared text is expected to be the app's name.
        assertEquals(dashboard.getString(R.string.app_name), started.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void targetChosenTwiceComesBeforeOneChosenOnceAndDefaultMovesFirst() throws Exception {
        addShareTargets("org.example.mail", "org.example.chat");
        ActivityChooserModel model = model("order");
        // Chat is chosen twice and mail once, so chat sorts first. setDefaultActivity(1) then
        // moves mail, at index 1, to the front.
        choose(model, "org.example.chat");
        choose(model, "org.example.chat");
        choose(model, "org.example.mail");
        assertEquals("org.example.chat", packageAt(model, 0));

        model.setDefaultActivity(1);
        assertEquals("org.example.mail", packageAt(model, 0));
    }

    @Test
    public void historyWrittenToTheFileIsReadBackForTheSameFileName() throws Exception {
        addShareTargets("org.example.mail", "org.example.chat");
        ActivityChooserModel writer = model("roundtrip");
        // The package at index 1 is noted before choosing it. After the reload it should be first,
        // as the only recorded target.
        String second = packageAt(writer, 1);
        writer.chooseActivity(1);

        // "roundtrip.xml" is another model for the same file; its read runs after the write.
        ActivityChooserModel reader = model("roundtrip.xml");
        // Polls at most 250 times, 20 ms apart, until the background read has merged records. The
        // idle that follows runs the posted sortActivities, which the final assertion depends on.
        for (int i = 0; i < 250 && reader.historicalRecords.isEmpty(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second, packageAt(reader, 0));
    }

    @Test
    public void subMenuShowsFourTargetsAndSeeAllThenLaunchesTheClickedOne() throws Exception {
        addShareTargets("org.example.a", "org.example.b", "org.example.c", "org.example.d", "org.example.e", "org.example.f");
        ShareActionProvider provider = new ShareActionProvider(activity);
        provider.setHistoryFileName("submenu");
        provider.recordIntent(shareIntent);
        SubMenu subMenu = new MenuBuilder(activity).addSubMenu("Share");
        provider.onPrepareSubMenu(subMenu);

        // With six targets, the submenu shows four of them plus "See all...", which gives 5 items.
        // The "See all..." submenu lists all 6.
        assertEquals(5, subMenu.size());
        assertEquals("See all...", subMenu.getItem(4).getTitle().toString());
        assertEquals(6, subMenu.getItem(4).getSubMenu().size());

        // Asking the model for the same history name gives the order the provider shows, so item 0
        // should launch this package.
        String first = packageAt(model("submenu"), 0);
        ((MenuItemImpl) subMenu.getItem(0)).invoke();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals(first, started.getComponent().getPackageName());
    }

    @Test
    public void observerThatTakesTheChoiceStopsLaunchAndRecord() throws Exception {
        addShareTargets("org.example.mail", "org.example.chat");
        ShareActionProvider provider = new ShareActionProvider(activity);
        // An observer that returns true takes the choice, so neither a started activity nor a
        // history record should follow.
        provider.historyObserver = () -> true;
        provider.setHistoryFileName("observed");
        provider.recordIntent(shareIntent);
        SubMenu subMenu = new MenuBuilder(activity).addSubMenu("Share");
        provider.onPrepareSubMenu(subMenu);

        ((MenuItemImpl) subMenu.getItem(0)).invoke();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(model("observed").historicalRecords.isEmpty());
    }
}
