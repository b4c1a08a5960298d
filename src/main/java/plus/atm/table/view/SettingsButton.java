package plus.atm.table.view;

import com.badlogic.gdx.graphics.Color;

import plus.atm.core.Assets;
import plus.atm.game.GameConfig;
import plus.atm.widget.LabelButton;

final class SettingsButton extends LabelButton {

	final MenuPopup menu;
	final TableHud hud;

	SettingsButton(MenuPopup menu, String region, TableHud hud) {
		super("", Assets.getInstance().atlas.findRegion(region), Assets.getInstance().labelStyle.font, Color.WHITE);
		this.menu = menu;
		this.hud = hud;
	}

	// Shows the settings in force.
	@Override
	public final void execute() {
		menu.hide();
		GameConfig config = hud.game.config;
		hud.game.settingsDialog.show("Máy chủ: " + config.host + ":" + config.port + "\nLoại game: " + config.gameType);
	}
}
