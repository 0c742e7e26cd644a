/*
 * Lists the agent's escalator collections by reusing the escalator collection screen unchanged and
 * supplying only the agent title.
 */
package com.welretor.ecs.ui.home.scheme_agent.collection;

import com.welretor.ecs.R;
import com.welretor.ecs.ui.home.escscheme.EscCollectionActivity;

/**
 * The agent's saved escalator schemes: the escalator collection list under the agent's title.
 */
public class EscCollectionAgentActivity extends EscCollectionActivity {

    @Override
    protected String title() {
        return getString(R.string.menu_agent_esc_collection);
    }
}
