/*
 * Click listener that lets ClickListener record the click, then opens the table's info dialog
 * filled with the roomInfo currently held in GameState. Any later change to that state is not
 * reflected until the next click.
 */
package plus.atm.table.view;

import plus.atm.state.GameState;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import plus.atm.game.GameTable;

final class ShowRoomInfoListener extends ClickListener {

	final TableHud hud;
	final GameTable table;
	
	ShowRoomInfoListener(TableHud hud, GameTable table) {
		this.hud = hud;
		this.table = table;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		table.infoDialog.show(GameState.getInstance().roomInfo);
	}
}
