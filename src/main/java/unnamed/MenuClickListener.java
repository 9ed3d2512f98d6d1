/*
 * Handles a menu-item click with an action chosen by kind. Kind 0 dispatches a stored action to a
 * host's handler. Any other kind wraps a text classification's intent in a PendingIntent and
 * passes it to AnimationLauncher.launchIntent. Both kinds return true to mark the click as
 * handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    /**
     * Each meaning depends on kind. For kind 0 these are an ActionHost and an
     * ActionModeCallbackHolder; otherwise they are a Context and a TextClassification.
     */
    public final Object first;
    public final Object second;

    public MenuClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                ActionHost host = (ActionHost) this.first;
                ActionModeCallbackHolder holder = (ActionModeCallbackHolder) this.second;
                host.handler.dispatch(holder.action);
                return true;
            default:
                Context context = (Context) this.first;
                TextClassification classification = (TextClassification) this.second;
                // The classified text's hash becomes the request code, or 0 when the text is null.
                // Under FLAG_UPDATE_CURRENT, different texts then get distinct PendingIntents in
                // most cases rather than overwriting one another.
                String text = classification.getText();
                // 201326592 = FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                AnimationLauncher.launchIntent(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                        classification.getIntent(), 201326592));
                return true;
        }
    }
}
