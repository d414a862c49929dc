/*
 * Relays Android menu clicks to a wrapped listener, passing each MenuItem through menu.wrap first
 * and returning that listener's result unchanged.
 */
package unnamed;

final class MenuClickAdapter implements android.view.MenuItem.OnMenuItemClickListener {

	final MenuContext menu;
	private final android.view.MenuItem.OnMenuItemClickListener listener;

	@Override
	public final boolean onMenuItemClick(android.view.MenuItem item) {
		var menu = this.menu;
		return listener.onMenuItemClick(menu.wrap(item));
	}

	public MenuClickAdapter(MenuContext menu, android.view.MenuItem.OnMenuItemClickListener listener) {
		this.menu = menu;
		this.listener = listener;
	}
}
