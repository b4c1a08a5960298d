package plus.atm.table.view;

import com.badlogic.gdx.graphics.Color;

import plus.atm.core.Assets;
import plus.atm.widget.LabelButton;

/**
 * An entry of the menu popup, drawn from one atlas region.
 */
abstract class MenuButton extends LabelButton {

	final MenuPopup menu;
	final TableHud hud;

	MenuButton(MenuPopup menu, String region, TableHud hud) {
		super("", Assets.getInstance().atlas.findRegion(region), Assets.getInstance().labelStyle.font, Color.WHITE);
		this.menu = menu;
		this.hud = hud;
	}
}
