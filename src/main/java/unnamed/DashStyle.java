package unnamed;

import android.graphics.DashPathEffect;

public final class DashStyle implements PathEffectSource {
   public final DashPathEffect effect;

   public DashStyle(DashPathEffect effect) {
      this.effect = effect;
   }
}
