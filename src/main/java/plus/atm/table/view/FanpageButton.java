/*
 * Menu entry that opens the configured fanpage address through Gdx.net and leaves the menu open.
 */
package plus.atm.table.view;

import com.badlogic.gdx.Gdx;

final class FanpageButton extends MenuButton {

	FanpageButton(MenuPopup menu, String region, TableHud hud) {
		super(menu, region, hud);
	}

	@Override
	public final void execute() {
		Gdx.net.openURI(hud.game.config.fanpage);
	}
}
