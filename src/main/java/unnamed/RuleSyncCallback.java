/*
 * Completion callback for a repository load. Y forwards errors to owner.a. Z installs the repo and
 * builds an mf processor seeded with exclusion entries, then stores the processor on owner.
 * Finally it sets state.c to 1 and passes the queued entries to the handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class RuleSyncCallback extends wm {
   public final gm0 owner;

   public RuleSyncCallback(gm0 owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void Y(Throwable error) {
      this.owner.a.f(error);
   }

   @Override
   public final void Z(dq1 repo) {
      this.owner.c = repo;
      dq1 loadedRepo = this.owner.c;
      jm0 target = this.owner.a;
      ot2 config = target.g;
      kb0 checker = target.i;
      Set exclusions;
      // API 34 and above take exclusions from om0.a, and older releases from nn.J; each entry is
      // an int array of code points converted to a String.
      if (Build.VERSION.SDK_INT >= 34) {
         exclusions = om0.a();
      } else {
         exclusions = nn.J();
      }

      mf processor = new mf();
      processor.b = config;
      processor.c = loadedRepo;
      processor.d = checker;
      if (!exclusions.isEmpty()) {
         for (int[] codePoints : (Set<int[]>)exclusions) {
            String text = new String(codePoints, 0, codePoints.length);
            rm0 matcher = new rm0(text, (byte)0);
            processor.I(text, 0, text.length(), 1, true, matcher);
         }
      }

      this.owner.b = processor;
      jm0 state = this.owner.a;
      ArrayList pending = new ArrayList();
      ((ReadWriteLock)state.a).writeLock().lock();

      try {
         // Setting c and draining b happen under one write lock, so no entry added under that lock
         // is lost between the copy and the clear; the post runs only after the lock is released.
         state.c = 1;
         pending.addAll(state.b);
         state.b.clear();
      } finally {
         ((ReadWriteLock)state.a).writeLock().unlock();
      }

      Handler handler = state.d;
      byte loadState = state.c;
      handler.post(new hm0(pending, loadState, null));
   }
}
