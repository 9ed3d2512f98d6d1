/*
 * Enum of indicator modes; ordinal() follows the declared order.
 */
package unnamed;

public enum IndicatorMode {
   Visible,
   Clip,
   ExpandIndicator,
   ExpandOrCollapseIndicator;
}
