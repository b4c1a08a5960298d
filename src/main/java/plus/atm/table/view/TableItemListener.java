/*
 * Handles taps on a table row. It dims the row while pressed and copies the table's limits into
 * GameState. If GameState reports the player is short of money, it offers a recharge dialog.
 * Otherwise it either opens the room dialog, for game types 8, 2 and 5, or shows the loading
 * overlay and asks RoomService to join.
 */
package plus.atm.table.view;

import plus.atm.state.GameState;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import plus.atm.service.RoomService;
import plus.atm.model.TableInfo;

final class TableItemListener extends ClickListener {

	final TableItem item;
	final TableScreen owner;
	final TableInfo table;

	TableItemListener(TableItem item, TableScreen owner, TableInfo table) {
		this.item = item;
		this.owner = owner;
		this.table = table;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {

		// These GameState fields are written before isShortOfMoney is called, so they keep the
		// tapped table's values even when entry is refused.
		GameState.getInstance().minMoney = table.minMoney;
		GameState.getInstance().maxPlayers = table.maxPlayers;
		GameState.getInstance().tableType = table.tableType;
		GameState.getInstance().tableNumber = (short) table.number;
		if (GameState.getInstance().isShortOfMoney()) {
			// RechargeCallback receives this listener so it can reach the shop through
			// item.owner.game when the player confirms.
			item.owner.game.confirmDialog.ask("Bạn không đủ tiền để vào chơi bàn này. Bạn cần ít nhất "
					+ GameState.formatMoney(table.minMoney)
					+ "Gold. Bạn có muốn nạp tiền không?", new RechargeCallback(this));
			
		} else {
			// The chained assignment sets roomMaxPlayers and maxPlayers to the same table value.
			GameState.getInstance().roomMaxPlayers = GameState.getInstance().maxPlayers = table.maxPlayers;
			// For game types 8, 2 and 5, the room dialog is opened with the table's minimum, type
			// and number, and the method returns without showing the loading overlay or sending a
			// join request.
			if (item.owner.game.config.gameType == 8 || item.owner.game.config.gameType == 2 || item.owner.game.config.gameType == 5) {
				item.owner.game.roomDialog.open(table.minMoney, table.tableType, 0, table.number, 0, 0);
				return;
			}
			item.owner.game.loadingOverlay.show();
			// The overlay is shown before the join request so it is already up when RoomService
			// starts the join.
			RoomService.requestJoin(table.number, -1);
		}

	}

	@Override
	public final boolean touchDown(InputEvent e, float x, float y, int p, int b) {
		// A press fades the row to half opacity over 0.2 s. The base touchDown result is still
		// returned, so ClickListener tracks the press and clicked fires.
		item.addAction(Actions.alpha(0.5F, 0.2F));
		return super.touchDown(e, x, y, p, b);
	}

	@Override
	public final void touchUp(InputEvent e, float x, float y, int p, int b) {
		super.touchUp(e, x, y, p, b);
		// On release, opacity returns to full over 0.2 s, whether or not the release counts as a
		// click.
		item.addAction(Actions.alpha(1, 0.2F));
	}
}
