/*
 * Labelled button whose execute opens the shop through hud.game.shop, except when
 * GameState.screenMode is 10, where the click is ignored.
 */
package plus.atm.table.view;

import plus.atm.widget.LabelButton;
import plus.atm.state.GameState;

final class OpenShopFallbackAction extends LabelButton {

	final TableHud hud;
	
	OpenShopFallbackAction(TableHud hud, String text) {
		super(text);
		this.hud = hud;
	}

	@Override
	public final void execute() {
		if (GameState.getInstance().screenMode != 10) {
			hud.game.shop.open();
		}
	}
}
