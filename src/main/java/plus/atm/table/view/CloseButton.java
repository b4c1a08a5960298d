/*
 * Menu entry that only closes the menu popup it belongs to.
 */
package plus.atm.table.view;

final class CloseButton extends MenuButton {

	CloseButton(MenuPopup menu, String region, TableHud hud) {
		super(menu, region, hud);
	}

	@Override
	public final void execute() {
		menu.hide();
	}
}
