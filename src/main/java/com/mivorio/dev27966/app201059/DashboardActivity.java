/*
 * Lists the documents through SelectorDashboardAdapter and opens one per row click. It maps the
 * row position to a PdfNNNN class and calls runIntent with this activity as the context. The
 * options menu adds a share item whose ShareActionProvider receives a plain-text ACTION_SEND
 * intent carrying the app's name. The adapter is released in onDestroy, before the superclass
 * call.
 */
package com.mivorio.dev27966.app201059;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The launcher: lists the bundled documents and opens the one whose row is clicked; the action bar
 * shares the app's name.
 */
public class DashboardActivity extends SherlockListActivity {
    /**
     * Kept in a field so onDestroy can release the same adapter that backs the list.
     */
    private SelectorDashboardAdapter adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        adapter = new SelectorDashboardAdapter(this);
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(final ListView list, final View view, final int position, final long id) {
        // The rows follow R.array.activity_titles, one per document.
        switch (position) {
            // Each click builds a fresh instance. Positions 0 to 25 map in order to Pdf4525
            // through Pdf4550. A position outside 0 to 29 matches no case and opens nothing.
            case 0: new Pdf4525().runIntent(this); break;
            case 1: new Pdf4526().runIntent(this); break;
            case 2: new Pdf4527().runIntent(this); break;
            case 3: new Pdf4528().runIntent(this); break;
            case 4: new Pdf4529().runIntent(this); break;
            case 5: new Pdf4530().runIntent(this); break;
            case 6: new Pdf4531().runIntent(this); break;
            case 7: new Pdf4532().runIntent(this); break;
            case 8: new Pdf4533().runIntent(this); break;
            case 9: new Pdf4534().runIntent(this); break;
            case 10: new Pdf4535().runIntent(this); break;
            case 11: new Pdf4536().runIntent(this); break;
            case 12: new Pdf4537().runIntent(this); break;
            case 13: new Pdf4538().runIntent(this); break;
            case 14: new Pdf4539().runIntent(this); break;
            case 15: new Pdf4540().runIntent(this); break;
            case 16: new Pdf4541().runIntent(this); break;
            case 17: new Pdf4542().runIntent(this); break;
            case 18: new Pdf4543().runIntent(this); break;
            case 19: new Pdf4544().runIntent(this); break;
            case 20: new Pdf4545().runIntent(this); break;
            case 21: new Pdf4546().runIntent(this); break;
            case 22: new Pdf4547().runIntent(this); break;
            case 23: new Pdf4548().runIntent(this); break;
            case 24: new Pdf4549().runIntent(this); break;
            case 25: new Pdf4550().runIntent(this); break;
            // The numbering skips 4551 from here on, so position 26 opens Pdf4552 and position 29
            // opens Pdf4555.
            case 26: new Pdf4552().runIntent(this); break;
            case 27: new Pdf4553().runIntent(this); break;
            case 28: new Pdf4554().runIntent(this); break;
            case 29: new Pdf4555().runIntent(this); break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // A new provider is created every time the menu is built.
        final ShareActionProvider provider = new ShareActionProvider(this);
        menu.add(R.string.abs__shareactionprovider_share_with)
                .setActionProvider(provider)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
        // The intent is built fully, with type and text extra, before it is handed to the
        // provider.
        provider.recordIntent(shareIntent);
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Released while the activity is still valid, before the superclass tears it down.
        adapter.release();
        super.onDestroy();
    }
}
