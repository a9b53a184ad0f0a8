/*
 * Marker interface with no methods; ToolbarMenuCallback implements it.
 */
package app;

public interface MenuItemClickListener {
}
