/*
 * Menu entry that closes the menu, then shows the inbox dialog.
 */
package plus.atm.table.view;

final class NotifyButton extends MenuButton {

	NotifyButton(MenuPopup menu, String region, TableHud hud) {
		super(menu, region, hud);
	}

	@Override
	public final void execute() {
		menu.hide();
		hud.game.inboxDialog.show();
	}
}
