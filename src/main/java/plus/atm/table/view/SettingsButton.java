/*
 * Menu entry that closes the menu, then shows the server host, port and game type in the settings
 * dialog.
 */
package plus.atm.table.view;

import plus.atm.game.GameConfig;

final class SettingsButton extends MenuButton {

	SettingsButton(MenuPopup menu, String region, TableHud hud) {
		super(menu, region, hud);
	}

	// Shows the settings in force.
	@Override
	public final void execute() {
		menu.hide();
		GameConfig config = hud.game.config;
		hud.game.settingsDialog.show("Máy chủ: " + config.host + ":" + config.port + "\nLoại game: " + config.gameType);
	}
}
