package plus.atm.widget;

import plus.atm.state.GameState;

/**
 * Shows the player's gold. There is no purchase: billing is not rebuilt.
 */
public final class Shop extends Popup {

	public Shop() {
		super("Cửa hàng");
	}

	public void open() {
		show(GameState.formatMoney(GameState.getInstance().money) + " Gold");
	}
}
