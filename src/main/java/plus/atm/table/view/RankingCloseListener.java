/*
 * Click listener for the ranking backdrop: after the base ClickListener updates its state, it
 * hides the ranking popup. The hud is stored but unused here.
 */
package plus.atm.table.view;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class RankingCloseListener extends ClickListener {

	final RankingPopup popup;
	final TableHud hud;
	
	RankingCloseListener(RankingPopup popup, TableHud hud) {
		this.popup = popup;
		this.hud = hud;
	}

	 @Override
	 public final void clicked(InputEvent e, float x, float y) {
	 super.clicked(e, x, y);
	 popup.hide();
	 }
}
