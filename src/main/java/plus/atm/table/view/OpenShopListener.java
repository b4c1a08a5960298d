/*
 * Click listener that lets ClickListener record the click, then opens the shop through
 * hud.game.shop, unless GameState.screenMode equals 10, in which case nothing happens.
 */
package plus.atm.table.view;

import plus.atm.state.GameState;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class OpenShopListener extends ClickListener {

	final TableHud hud;
	
	OpenShopListener(TableHud hud) {
		this.hud = hud;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		if (GameState.getInstance().screenMode != 10) {
			hud.game.shop.open();
		}
	}
}
