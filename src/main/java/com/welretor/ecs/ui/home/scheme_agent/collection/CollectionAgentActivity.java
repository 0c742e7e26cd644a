/*
 * Agent version of the lift collection list. It sets the agent title, opens a tapped collection in
 * the agent scheme detail with request code 1, and sends sorting to the shared list logic and the
 * new action to the quick quote screen.
 */
package com.welretor.ecs.ui.home.scheme_agent.collection;

import android.content.Intent;
import android.widget.TextView;

import com.welretor.ecs.R;
import com.welretor.ecs.model.Collection;
import com.welretor.ecs.ui.home.scheme_agent.QuickSchemeQuoteActivity;
import com.welretor.ecs.ui.home.scheme_agent.detail.SchemeDetailAgentActivity;

/**
 * The agent's saved lift schemes. A row opens the agent's scheme detail; "new" opens the quick
 * quote.
 */
public class CollectionAgentActivity extends CollectionListActivity {
    TextView toolbar_title;

    @Override
    protected String title() {
        return getString(R.string.menu_agent_collection);
    }

    @Override
    protected void open(Collection collection) {
        // No visitor extra is sent; the list reloads only if the detail closes with result 2.
        openScheme(collection, SchemeDetailAgentActivity.class, null, 1);
    }

    void priceSort() {
        sortByPrice();
    }

    void dateSort(TextView tv) {
        sortByDate();
    }

    void newAction(TextView tv) {
        // Starts the quick quote normally rather than for a result, so returning from it does not
        // reload the list.
        startActivity(new Intent(mContext, QuickSchemeQuoteActivity.class));
    }
}
