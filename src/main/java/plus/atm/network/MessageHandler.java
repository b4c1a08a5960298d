/*
 * Decodes one frame's payload by its command byte and writes the result into GameState, Session or
 * the game's views. NetworkClient posts each call to the render thread, so actors can be changed
 * here. Fields are read in the order the server writes them, and a short payload ends in an
 * IOException. Commands not listed are ignored.
 */
package plus.atm.network;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import plus.atm.app.Session;
import plus.atm.game.GameTable;
import plus.atm.model.PlayerRank;
import plus.atm.model.TableInfo;
import plus.atm.screen.tab.RankingTab;
import plus.atm.state.GameState;
import plus.atm.table.view.RankingRow;

/**
 * Applies the server's messages: 1 login, 2 tables, 3 ranking, 20 join reply, -58 lists reply.
 */
public final class MessageHandler {

	final GameTable game;

	public MessageHandler(GameTable game) {
		this.game = game;
	}

	public void handle(byte command, DataInputStream in) throws IOException {
		GameState state = GameState.getInstance();
		switch (command) {
		case 1:
			state.money = in.readLong();
			// The login reply decides whether the shop is enabled for the session.
			Session.shopEnabled = in.readBoolean();
			break;
		case 2:
			ArrayList<TableInfo> tables = new ArrayList<TableInfo>();
			// Each table is a 33-byte record: int number, byte locked, two longs of money, then
			// three ints.
			for (int n = in.readInt(); n > 0; n--) {
				TableInfo t = new TableInfo();
				t.number = in.readInt();
				t.locked = in.readByte();
				t.betMoney = in.readLong();
				t.minMoney = in.readLong();
				t.playerCount = in.readInt();
				t.maxPlayers = in.readInt();
				t.tableType = in.readInt();
				tables.add(t);
			}
			game.tableScreen.setTables(tables);
			break;
		case 3:
			// The popup's rows and the shared rankings list are rebuilt together so they stay in
			// step.
			Table rows = game.hud.rankingPopup.rankTable;
			state.rankings.clear();
			rows.clear();
			for (int n = in.readInt(); n > 0; n--) {
				PlayerRank p = new PlayerRank();
				p.rank = in.readInt();
				p.avatarId = in.readInt();
				p.name = in.readUTF();
				p.gold = in.readLong();
				state.rankings.add(p);
				rows.add(new RankingRow(game.hud.rankingPopup, p)).row();
			}
			// Tells the top-players tab to rebuild its rows once from state.rankings.
			RankingTab.dirty = true;
			break;
		case 20:
			state.roomInfo = in.readUTF();
			// The join reply closes the loading overlay that RoomDialog shows.
			game.loadingOverlay.hide();
			break;
		case -58:
			// Both lists are stored raw and are split later by loadPrimaryList and
			// loadSecondaryList.
			state.primaryText = in.readUTF();
			state.secondaryText = in.readUTF();
			break;
		}
	}
}
