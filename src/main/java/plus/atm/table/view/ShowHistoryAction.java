/*
 * Labelled button whose execute shows the table's history dialog. The hud reference is kept but
 * not used.
 */
package plus.atm.table.view;

import plus.atm.widget.LabelButton;
import plus.atm.game.GameTable;

final class ShowHistoryAction extends LabelButton {

	final TableHud hud;
	final GameTable table;
	
	ShowHistoryAction(TableHud hud, String text, GameTable table) {
		super(text);
		this.hud = hud;
		this.table = table;
	}

	@Override
	public final void execute() {
		table.historyDialog.show();
	}
}
