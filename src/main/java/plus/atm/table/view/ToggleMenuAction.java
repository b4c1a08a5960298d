/*
 * Toggles the menu popup based on hud.popupOpen. Opening sets the flag, puts the popup at the
 * front of a new InputMultiplexer ahead of the current processor, hides the on-screen keyboard and
 * shows the popup. Closing is left to MenuPopup.hide.
 */
package plus.atm.table.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import plus.atm.widget.LabelButton;

final class ToggleMenuAction extends LabelButton {

	final TableHud hud;
	
	ToggleMenuAction(TableHud hud, String text, TextureRegion region,
			BitmapFont labelFont, Color labelColor) {
		super(text, region, labelFont, labelColor);
		this.hud = hud;
	}

	@Override
	public final void execute() {
		if (hud.popupOpen) {
			hud.menuPopup.hide();
		} else {
			MenuPopup popup = hud.menuPopup;
			
			popup.hud.popupOpen = true;
			// The popup comes first, so it sees each input event before the previous processor.
			InputMultiplexer multiplexer = new InputMultiplexer(popup, Gdx.input.getInputProcessor());
			Gdx.input.setInputProcessor(multiplexer);
			Gdx.input.setOnscreenKeyboardVisible(false);
			popup.setVisible(true);
		}
	}
}
