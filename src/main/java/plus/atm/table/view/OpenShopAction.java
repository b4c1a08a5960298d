/*
 * Button action that opens the shop through hud.game.shop, unless GameState's screenMode equals
 * 10, in which case it does nothing.
 */
package plus.atm.table.view;

import plus.atm.widget.LabelButton;
import plus.atm.state.GameState;

final class OpenShopAction extends LabelButton {

	final TableHud hud;
	
	OpenShopAction(TableHud hud, String text) {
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
