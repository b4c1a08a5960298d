/*
 * Click listener for the menu's backdrop: it lets the base ClickListener update its click state,
 * then hides the menu popup. It stores the hud but does not read it.
 */
package plus.atm.table.view;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class MenuCloseListener extends ClickListener {

	final MenuPopup menu;
	final TableHud hud;
	
	MenuCloseListener(MenuPopup menu, TableHud hud) {
		this.menu = menu;
		this.hud = hud;
	}

	 @Override
	 public final void clicked(InputEvent e, float x, float y) {
	 super.clicked(e, x, y);
	 menu.hide();
	 }
}
