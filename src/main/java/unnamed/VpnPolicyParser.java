/*
 * Parses a plain-text multi-VPN configuration and makes route decisions from it. parseConfig
 * builds a MultiVpnConfig from key=value lines, using isValidPackageName to filter package
 * entries. findFallbackRoute and resolveSecondary then read that config's enabled flag and
 * secondaryPackages.
 */
package unnamed;

import java.util.Iterator;
import kotlin.text.Regex;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import kotlin.text.StringsKt;

public abstract class VpnPolicyParser {
   /**
    * Requires a leading letter and at least one dot-separated segment of letters, digits or
    * underscores. For example, "a.b" matches, while "ab" and "1a.b" do not.
    */
   public static final Regex PACKAGE_PATTERN = new Regex("^[a-zA-Z][a-zA-Z0-9_]*(\\.[a-zA-Z0-9_]+)+$");

   /**
    * Returns null when disabled is true. Otherwise it returns the first candidate found in
    * available, in list order. Failing that, and only if config.enabled, it returns the first
    * candidate listed in secondaryPackages other than excluded.
    */
   public static String findFallbackRoute(MultiVpnConfig config, List candidates, Set available, boolean disabled, String excluded) {
      config.getClass();
      if(!disabled) {
         for(String candidate : (List<String>)candidates) {
            if(available.contains(candidate)) {
               return candidate;
            }
         }

         if(config.enabled) {
            for(String candidate : (List<String>)candidates) {
               if(config.secondaryPackages.contains(candidate) && !Intrinsics.areEqual(candidate, excluded)) {
                  return candidate;
               }
            }

            return null;
         }
      }

      return null;
   }

   public static boolean isValidPackageName(String name) {
      name.getClass();
      String trimmed = StringsKt.trim(name).toString();
      // The name is trimmed before both checks, so the 192-character limit and the pattern ignore
      // surrounding whitespace.
      return trimmed.length() <= 192 && PACKAGE_PATTERN.matches(trimmed);
   }

   /**
    * Blank text yields a default config. Each line is trimmed, and empty lines and "#" lines are
    * skipped. Lines are split at the first "=", and a leading "=" is rejected because separator
    * must be positive. A later enabled line overrides an earlier one, while packages lines
    * accumulate. For example, "enabled=TRUE" plus "packages= b.c , a.b, bad" gives enabled true
    * with packages [a.b, b.c].
    */
   public static MultiVpnConfig parseConfig(String text) {
      if(StringsKt.isBlank(text)) {
         return new MultiVpnConfig();
      }

      String[] initial = new String[0];
      // The TreeSet sorts names and drops duplicates, so repeated packages appear once.
      TreeSet packages = new TreeSet();
      ArraysKt.toCollection(initial, packages);
      boolean enabled = false;
      Iterator lines = StringsKt.lineSequence(text).iterator();

      while(lines.hasNext()) {
         String line = StringsKt.trim((String)lines.next()).toString();
         if(line.length() != 0 && !StringsKt.startsWith(line, '#', false)) {
            int separator = StringsKt.indexOf(line, '=', 0, false);
            if(separator > 0) {
               String key = StringsKt.trim(line.substring(0, separator)).toString();
               String value = StringsKt.trim(line.substring(separator + 1)).toString();
               if(Intrinsics.areEqual(key, "enabled")) {
                  // Only "1" or "true" in any case turns the flag on; any other value turns it
                  // off.
                  enabled = Intrinsics.areEqual(value, "1") || StringsKt.equals(value, "true", true);
               } else if(Intrinsics.areEqual(key, "packages")) {
                  Iterator parts = ((List<String>)StringsKt.split(value, new char[]{','}, false, 0)).iterator();

                  while(parts.hasNext()) {
                     String packageName = StringsKt.trim((String)parts.next()).toString();
                     if(isValidPackageName(packageName)) {
                        packages.add(packageName);
                     }
                  }
               }
            }
         }
      }

      return new MultiVpnConfig(packages, enabled);
   }

   /**
    * Decision order: forcePrimary first, then the switch away from "[Legacy VPN]", then
    * config.enabled. Next comes the reconciliation of current with previous, and finally
    * membership in secondaryPackages. Every path that ends without a package returns PRIMARY with
    * a null package.
    */
   public static RouteDecision resolveSecondary(MultiVpnConfig config, String current, String previous, boolean forcePrimary, String excluded, Set existing) {
      config.getClass();
      RouteKind kind = RouteKind.PRIMARY;
      if(forcePrimary) {
         return new RouteDecision(kind, null);
      }

      // When leaving "[Legacy VPN]" for a real package, only an already existing secondary is
      // reused. No new one is created on this path.
      if(current != null && !current.equals("[Legacy VPN]") && Intrinsics.areEqual(previous, "[Legacy VPN]")) {
         if(existing.contains(current)) {
            return new RouteDecision(RouteKind.SECONDARY_EXISTING_ONLY, current);
         }

         return new RouteDecision(kind, null);
      }

      if(!config.enabled) {
         return new RouteDecision(kind, null);
      }

      // Current is kept if previous is null or equals it, and current is replaced by previous if
      // current is null and previous is a real package. Otherwise current is cleared. For example,
      // current "a.b" with previous "c.d" becomes null and the result is PRIMARY.
      if(current == null || current.equals("[Legacy VPN]") || previous != null) {
         if(current == null && previous != null && !previous.equals("[Legacy VPN]")) {
            current = previous;
         } else if(current == null || previous == null || !current.equals(previous) || current.equals("[Legacy VPN]")) {
            current = null;
         }
      }

      if(current == null) {
         return new RouteDecision(kind, null);
      }

      // A package is created as secondary only when the config lists it and it differs from
      // excluded.
      if(config.secondaryPackages.contains(current) && !current.equals(excluded)) {
         return new RouteDecision(RouteKind.SECONDARY_CREATE, current);
      }

      return new RouteDecision(kind, null);
   }
}
