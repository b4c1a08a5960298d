package plus.atm.table.view;

import com.badlogic.gdx.graphics.Color;

import plus.atm.core.Assets;
import plus.atm.widget.LabelButton;

final class CloseButton extends LabelButton {

	final MenuPopup menu;
	final TableHud hud;

	CloseButton(MenuPopup menu, String region, TableHud hud) {
		super("", Assets.getInstance().atlas.findRegion(region), Assets.getInstance().labelStyle.font, Color.WHITE);
		this.menu = menu;
		this.hud = hud;
	}

	@Override
	public final void execute() {
		menu.hide();
	}
}
