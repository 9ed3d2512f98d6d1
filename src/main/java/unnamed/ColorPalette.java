/*
 * Holds six packed color values, three for a light palette and three for a dark one. Each is
 * computed once in the static initializer by passing a 32-bit color literal to
 * ColorKt.Color.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
   public static final long LIGHT_PURPLE;
   public static final long LIGHT_PURPLE_GREY;
   public static final long LIGHT_PINK;
   public static final long DARK_PURPLE;
   public static final long DARK_PURPLE_GREY;
   public static final long DARK_PINK;

   static {
      LIGHT_PURPLE = ColorKt.Color(4291869951L);
      LIGHT_PURPLE_GREY = ColorKt.Color(4291609308L);
      LIGHT_PINK = ColorKt.Color(4293900488L);
      DARK_PURPLE = ColorKt.Color(4284895396L);
      DARK_PURPLE_GREY = ColorKt.Color(4284636017L);
      DARK_PINK = ColorKt.Color(4286403168L);
   }
}
