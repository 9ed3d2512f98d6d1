/*
 * Clickable text span that, when tapped, forwards its action id to the host's delegate. It passes
 * the span's accessibility id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
   public final int accessibilityId;
   public final AccessibilityHost host;
   public final int actionId;

   public AccessibilityClickableSpan(int accessibilityId, AccessibilityHost host, int actionId) {
      this.accessibilityId = accessibilityId;
      this.host = host;
      this.actionId = actionId;
   }

   @Override
   public final void onClick(View view) {
      Bundle bundle = new Bundle();
      bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.accessibilityId);
      int actionId = this.actionId;
      this.host.delegate.performAction(actionId, bundle);
   }
}
