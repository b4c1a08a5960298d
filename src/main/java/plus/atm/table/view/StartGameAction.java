/*
 * Labelled button that resets the network client, then resets the game table and puts it into
 * TableState.WAITING. The table is reset before its state is set, so the new state applies to the
 * cleared table.
 */
package plus.atm.table.view;

import plus.atm.widget.LabelButton;
import plus.atm.game.GameTable;
import plus.atm.game.TableState;
import plus.atm.network.NetworkClient;

final class StartGameAction extends LabelButton {

	final TableHud hud;
	final GameTable table;
	
	StartGameAction(TableHud hud, String text, GameTable table) {
		super(text);
		this.hud = hud;
		this.table = table;
	}

	@Override
	public final void execute() {
		NetworkClient.getInstance().reset();
		table.resetTable();
		table.setState(TableState.WAITING);
	}
}
