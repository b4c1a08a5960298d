/*
 * Tests the lobby's table list by feeding server messages straight into the game and clicking its
 * rows. Before each test a fresh game gets a tables message (command 2), and each test sends a
 * login (command 1) with money and a shop flag. The tests then check the lock icon, the recharge
 * dialog, the room dialog and the join request written to the socket. Join requests are read back
 * with expectRequest, and the reply to command 20 is checked against GameState.
 */
package plus.atm.table.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static plus.atm.table.view.TestGame.click;
import static plus.atm.table.view.TestGame.expectRequest;
import static plus.atm.table.view.TestGame.find;
import static plus.atm.table.view.TestGame.message;
import static plus.atm.table.view.TestGame.shows;
import static plus.atm.table.view.TestGame.texts;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;

import plus.atm.game.GameTable;
import plus.atm.state.GameState;
import plus.atm.widget.LabelButton;

public final class TableListTest {

	/**
	 * Replaced before every test by start, so no row, dialog or connection carries over between
	 * tests.
	 */
	GameTable game;

	// Tables 1, 2 and 3, locked 0, 1 and 2, minimum money 1000 a number.
	@Before
	public void start() throws IOException {
		game = TestGame.start();
		message(2, out -> {
			out.writeInt(3);
			for (int n = 1; n <= 3; n++) {
				out.writeInt(n);
				out.writeByte(n - 1);
				// The same 500 is sent for every table, so no test depends on it.
				out.writeLong(500);
				out.writeLong(n * 1000);
				out.writeInt(1);
				out.writeInt(4);
				out.writeInt(0);
			}
		});
	}

	TableItem row(int number) {
		// Rows are taken by position, so row(n) is table n only because the tables message lists
		// tables 1 to 3 in that order.
		return (TableItem) game.tableScreen.rows.getChildren().get(number - 1);
	}

	void login(long money, boolean shopEnabled) throws IOException {
		// Can be sent again in the middle of a test, as the recharge test does to switch the shop
		// flag without starting a new game.
		message(1, out -> {
			out.writeLong(money);
			out.writeBoolean(shopEnabled);
		});
	}

	@Test
	public void rowsComeFromTheTablesMessageWithTheLockOnlyForLocked1() {
		assertEquals(3, game.tableScreen.rows.getChildren().size);
		assertTrue(texts(row(2)).contains("Bàn 2"));
		// Only lock byte 1 shows the icon: table 3 carries 2 and stays unlocked.
		assertFalse(shows(row(1), "khoa"));
		assertTrue(shows(row(2), "khoa"));
		assertFalse(shows(row(3), "khoa"));
	}

	@Test
	public void shortOfMoneyAsksToRechargeAndTheAnswerOpensTheShopOnlyWhenEnabled() throws IOException {
		// 1500 is below table 2's minimum of 2000, so the click asks to recharge instead of
		// joining.
		login(1500, false);
		click(row(2));
		assertTrue(game.confirmDialog.isVisible());
		assertTrue(texts(game.confirmDialog).contains("2.000Gold"));
		// The first LabelButton in the dialog is the answer that is pressed; with the shop flag
		// false it only closes the dialog.
		click(find(game.confirmDialog, LabelButton.class));
		assertFalse(game.confirmDialog.isVisible());
		assertFalse(game.shop.isVisible());

		login(1500, true);
		click(row(2));
		click(find(game.confirmDialog, LabelButton.class));
		assertTrue(game.shop.isVisible());
	}

	@Test
	public void enoughMoneyJoinsAndTheReplySetsRoomInfo() throws IOException {
		login(1500, false);
		// 1500 covers table 1's minimum of 1000, so the click sends the join request straight
		// away.
		click(row(1));
		assertTrue(game.loadingOverlay.isVisible());
		// The join is command 20 with two ints, the table number 1 and then -1, so 8 bytes of
		// payload.
		expectRequest(20, 1, -1);
		message(20, out -> out.writeUTF("Bàn 1 đang chờ"));
		assertEquals("Bàn 1 đang chờ", GameState.getInstance().roomInfo);
		assertFalse(game.loadingOverlay.isVisible());
	}

	@Test
	public void gameType8OpensTheRoomDialogWhoseOkJoins() throws IOException {
		login(1500, false);
		// Set after login and before the click, so the row click opens the room dialog instead of
		// joining at once.
		game.config.gameType = 8;
		click(row(1));
		assertTrue(game.roomDialog.isVisible());
		assertFalse(game.loadingOverlay.isVisible());
		click(find(game.roomDialog, LabelButton.class));
		assertTrue(game.loadingOverlay.isVisible());
		expectRequest(20, 1, -1);
		// Nothing else was written, so opening the dialog sent no request and only its button sent
		// one.
		assertEquals(0, TestGame.requests.available());
	}
}
