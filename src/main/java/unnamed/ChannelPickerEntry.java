/*
 * Value class for one picker row: key, title, subtitle, an optional note, an icon int, a tri-state
 * selected flag, an enabled flag and a click callback. equals, hashCode and toString cover all
 * eight fields, so two entries are equal only when their callbacks are equal too.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelPickerEntry {
   public final String key;
   public final String title;
   public final String subtitle;
   public final String note;
   public final int icon;
   public final Boolean selected;
   public final boolean enabled;
   public final Function0 onClick;

   /**
    * key, title, subtitle and onClick must be non-null, since getClass throws on null. note and
    * selected may be null, and equals treats a null selected as different from FALSE.
    */
   public ChannelPickerEntry(String key, String title, String subtitle, String note, int icon, Boolean selected, boolean enabled, Function0 onClick) {
      key.getClass();
      title.getClass();
      subtitle.getClass();
      onClick.getClass();
      this.key = key;
      this.title = title;
      this.subtitle = subtitle;
      this.note = note;
      this.icon = icon;
      this.selected = selected;
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof ChannelPickerEntry)) {
         return false;
      }
      ChannelPickerEntry entry = (ChannelPickerEntry)other;
      if(!Intrinsics.areEqual(this.key, entry.key)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.title, entry.title)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.subtitle, entry.subtitle)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.note, entry.note)) {
         return false;
      }
      if(this.icon != entry.icon) {
         return false;
      }
      if(!Intrinsics.areEqual(this.selected, entry.selected)) {
         return false;
      }
      if(this.enabled != entry.enabled) {
         return false;
      }
      // Callbacks are compared with equals, so entries built with different callback objects are
      // unequal unless the callback's class defines its own equality.
      if(!Intrinsics.areEqual(this.onClick, entry.onClick)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the fields in the same order as equals, each step multiplying by 31; a null note
      // or selected contributes 0.
      int result = (this.key.hashCode() * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode();
      result = (result * 31 + (this.note == null ? 0 : this.note.hashCode())) * 31 + Integer.hashCode(this.icon);
      result = (result * 31 + (this.selected != null ? this.selected.hashCode() : 0)) * 31 + Boolean.hashCode(this.enabled);
      return result * 31 + this.onClick.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ChannelPickerEntry(key=").append(this.key).append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", note=").append(this.note).append(", icon=").append(this.icon).append(", selected=").append(this.selected).append(", enabled=").append(this.enabled).append(", onClick=").append(this.onClick).append(")");
      return builder.toString();
   }

   /**
    * Bits in defaultsMask replace arguments with defaults: 8 clears note, 0x20 clears selected and
    * 0x40 forces enabled to true. For example, a mask of 0x48 gives a null note and enabled true,
    * whatever was passed.
    */
   public ChannelPickerEntry(String key, String title, String subtitle, String note, int icon, Boolean selected, boolean enabled, Function0 onClick, int defaultsMask) {
      this(key, title, subtitle, (defaultsMask & 8) != 0 ? null : note, icon, (defaultsMask & 0x20) != 0 ? null : selected, (defaultsMask & 0x40) != 0 ? true : enabled, onClick);
   }
}
