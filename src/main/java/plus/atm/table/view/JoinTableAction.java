package plus.atm.table.view;

import plus.atm.widget.LabelButton;
import plus.atm.state.GameState;
import plus.atm.game.GameTable;
import plus.atm.network.NetworkClient;
import plus.atm.network.Request;

final class JoinTableAction extends LabelButton {

	final TableHud hud;
	final GameTable table;

	JoinTableAction(TableHud hud, String text, GameTable table) {
		super(text);
		this.hud = hud;
		this.table = table;
	}

	@Override
	public final void execute() {
		
		GameState.getInstance().loadSecondaryList();
		GameState.getInstance().loadPrimaryList();
		// The dialog needs both lists to be non-empty. Otherwise a request is sent; if that fails,
		// the player is told and may reconnect and try again.
		if (GameState.getInstance().primaryList.size() > 0 && GameState.getInstance().secondaryList.size() > 0) {
			table.playerListDialog.show();
			table.loadingOverlay.hide();
		} else {
			try {
				NetworkClient.getInstance().send(new Request((byte) -58));
			} catch (Exception ex) {
				table.confirmDialog.ask("Không kết nối được máy chủ. Bạn có muốn thử lại không?", () -> {
					NetworkClient.getInstance().reset();
					execute();
				});
			}
		}
	}
}
