/*
 * Toggles the ranking popup through the hud.popupOpen flag it shares with the menu. While that
 * flag is true, including when the menu is the open popup, this hides the ranking popup instead of
 * showing it. Opening only sets the flag and visibility; it leaves the input processor unchanged.
 */
package plus.atm.table.view;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import plus.atm.widget.LabelButton;

final class ToggleRankingAction extends LabelButton {

	final TableHud hud;
	
	ToggleRankingAction(TableHud hud, String text, TextureRegion region,
			BitmapFont labelFont, Color labelColor) {
		super(text, region, labelFont, labelColor);
		this.hud = hud;
	}
	
	@Override
	public final void execute() {
		if (hud.popupOpen) {
			hud.rankingPopup.hide();
		} else {
			RankingPopup popup = hud.rankingPopup;
			popup.hud.popupOpen = true;
			popup.setVisible(true);
		}
	}
}
