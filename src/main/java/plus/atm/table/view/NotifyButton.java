package plus.atm.table.view;

import com.badlogic.gdx.graphics.Color;

import plus.atm.core.Assets;
import plus.atm.widget.LabelButton;

final class NotifyButton extends LabelButton {

	final MenuPopup menu;
	final TableHud hud;

	NotifyButton(MenuPopup menu, String region, TableHud hud) {
		super("", Assets.getInstance().atlas.findRegion(region), Assets.getInstance().labelStyle.font, Color.WHITE);
		this.menu = menu;
		this.hud = hud;
	}

	@Override
	public final void execute() {
		menu.hide();
		hud.game.inboxDialog.show();
	}
}
