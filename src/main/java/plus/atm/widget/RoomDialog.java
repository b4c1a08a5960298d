package plus.atm.widget;

import plus.atm.game.GameTable;
import plus.atm.service.RoomService;
import plus.atm.state.GameState;

/**
 * Shows a table before joining it; OK joins as the direct path does.
 */
public final class RoomDialog extends Popup {

	private int tableNumber;

	public RoomDialog(GameTable game) {
		super("Vào bàn");
		addOkButton(() -> {
			game.loadingOverlay.show();
			RoomService.requestJoin(tableNumber, -1);
		});
	}

	// Only the number and the minimum money are shown.
	public void open(long minMoney, int tableType, int a, int tableNumber, int b, int c) {
		this.tableNumber = tableNumber;
		show("Bàn " + tableNumber + "\nTiền tối thiểu: " + GameState.formatMoney(minMoney) + " Gold");
	}
}
