/*
 * Confirm handler for the not-enough-money dialog: it opens the shop reached through the clicked
 * table item's owner, but only when Session.shopEnabled is set.
 */
package plus.atm.table.view;

import plus.atm.core.DialogCallback;
import plus.atm.app.Session;

final class RechargeCallback implements DialogCallback {

	final TableItemListener listener;
	
	RechargeCallback(TableItemListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void onConfirm() {
		if (Session.shopEnabled) {
			listener.item.owner.game.shop.open();
		}
	}
}
