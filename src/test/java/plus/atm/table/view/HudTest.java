/*
 * Drives the HUD of a started TestGame. Server frames are fed in with message, controls found by
 * class are clicked, and outgoing requests are checked with expectRequest. Each test checks the
 * visible effect of one or more HUD controls. GameState is a shared singleton, so each test sets
 * the fields it reads before clicking.
 */
package plus.atm.table.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static plus.atm.table.view.TestGame.click;
import static plus.atm.table.view.TestGame.expectRequest;
import static plus.atm.table.view.TestGame.find;
import static plus.atm.table.view.TestGame.message;
import static plus.atm.table.view.TestGame.shows;
import static plus.atm.table.view.TestGame.texts;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.scenes.scene2d.Group;

import plus.atm.game.GameTable;
import plus.atm.game.TableState;
import plus.atm.model.PlayerRank;
import plus.atm.screen.tab.RankingContent;
import plus.atm.screen.tab.RankingTab;
import plus.atm.state.GameState;

public final class HudTest {

	GameTable game;
	TableHud hud;

	@Before
	public void start() throws IOException {
		game = TestGame.start();
		hud = game.hud;
	}

	/**
	 * Sends a command 3 ranking in which player i gets rank i+1, avatar i mod 4 and gold 1000000 -
	 * i, so the fourth player has 999.997.
	 */
	void ranking(String... names) throws IOException {
		message(3, out -> {
			out.writeInt(names.length);
			for (int i = 0; i < names.length; i++) {
				out.writeInt(i + 1);
				out.writeInt(i % 4);
				out.writeUTF(names[i]);
				out.writeLong(1000000 - i);
			}
		});
	}

	@Test
	public void menuOpensFirstInTheInputChainAndClosesByBackdropAndCloseButton() {
		// The mock Input remembers the processor last set, so the test can inspect the chain that
		// the menu installs.
		final InputProcessor[] current = { game.stage };
		Input input = mock(Input.class);
		when(input.getInputProcessor()).thenAnswer(call -> current[0]);
		doAnswer(call -> current[0] = call.getArgument(0)).when(input).setInputProcessor(any());
		Gdx.input = input;

		click(find(hud, ToggleMenuAction.class));
		assertTrue(hud.menuPopup.isVisible());
		// The menu must be the first processor of the multiplexer, ahead of the stage.
		assertSame(hud.menuPopup, ((InputMultiplexer) current[0]).getProcessors().first());
		verify(input).setOnscreenKeyboardVisible(false);
		click(find(hud.menuPopup, MenuCloseListener.class));
		assertFalse(hud.menuPopup.isVisible());
		// Closing through the backdrop must clear popupOpen as well.
		assertFalse(hud.popupOpen);

		click(find(hud, ToggleMenuAction.class));
		click(find(hud.menuPopup, CloseButton.class));
		assertFalse(hud.menuPopup.isVisible());
	}

	@Test
	public void menuButtonsShowTheSettingsTheInboxAndTheFanpage() {
		click(find(hud, ToggleMenuAction.class));
		click(find(hud.menuPopup, SettingsButton.class));
		assertFalse(hud.menuPopup.isVisible());
		// These are the default settings: host localhost and game type 1, unless system properties
		// override them.
		assertTrue(texts(game.settingsDialog).contains("localhost:" + game.config.port + "\nLoại game: 1"));
		game.settingsDialog.hide();

		click(find(hud, ToggleMenuAction.class));
		click(find(hud.menuPopup, NotifyButton.class));
		assertTrue(game.inboxDialog.isVisible());
		game.inboxDialog.hide();

		// A mocked Net records the openURI call without opening a browser.
		Gdx.net = mock(Net.class);
		click(find(hud, ToggleMenuAction.class));
		click(find(hud.menuPopup, FanpageButton.class));
		verify(Gdx.net).openURI(game.config.fanpage);
	}

	@Test
	public void rankingPopupTogglesAndShowsTheServersRanking() throws IOException {
		ranking("An", "Binh", "Chi", "Dung_Nguoi_Choi_Ten_Dai");
		Group fourth = (Group) hud.rankingPopup.rankTable.getChildren().get(3);
		assertEquals(4, hud.rankingPopup.rankTable.getChildren().size);
		// The first and third rows show their stt badge, and the fourth row does not show stt3.
		assertTrue(shows((Group) hud.rankingPopup.rankTable.getChildren().get(0), "stt1"));
		assertTrue(shows((Group) hud.rankingPopup.rankTable.getChildren().get(2), "stt3"));
		assertFalse(shows(fourth, "stt3"));
		// The long name is cut to 20 characters plus "..." and the gold is shown with dot
		// grouping.
		assertTrue(texts(fourth).startsWith("4\nDung_Nguoi_Choi_Ten_...\n999.997"));

		// The same action opens the popup and closes it again.
		click(find(hud, ToggleRankingAction.class));
		assertTrue(hud.rankingPopup.isVisible());
		click(find(hud, ToggleRankingAction.class));
		assertFalse(hud.rankingPopup.isVisible());
	}

	@Test
	public void topPlayersTabIsRebuiltOncePerRankingAndShowsWhenEmpty() throws IOException {
		RankingContent content = ((RankingTab) game.tabScreen.currentTab).content;
		ranking("An", "Binh");
		click(find(hud, RefreshPlayerListAction.class));
		assertTrue(game.tabScreen.isVisible());
		assertEquals(2, content.list.getChildren().size);
		assertFalse(content.emptyLabel.isVisible());
		game.tabScreen.hide();

		// An entry added without a ranking message must not rebuild the tab, so the list stays at
		// 2 rows.
		GameState.getInstance().rankings.add(new PlayerRank());
		click(find(hud, RefreshPlayerListAction.class));
		assertEquals(2, content.list.getChildren().size);
		game.tabScreen.hide();

		// An empty ranking empties the list and shows the empty label.
		ranking();
		click(find(hud, RefreshPlayerListAction.class));
		assertEquals(0, content.list.getChildren().size);
		assertTrue(content.emptyLabel.isVisible());
	}

	@Test
	public void shopOpenersOpenTheShopOutsideScreenMode10() {
		GameState.getInstance().money = 1200000;
		for (Class<?> opener : new Class<?>[] { OpenShopAction.class, OpenShopFallbackAction.class,
				OpenShopListener.class }) {
			// Screen mode 10 stops every shop opener.
			GameState.getInstance().screenMode = 10;
			click(find(hud, opener));
			assertFalse(game.shop.isVisible());
			GameState.getInstance().screenMode = 0;
			click(find(hud, opener));
			// In other modes the shop opens with the player's gold formatted.
			assertTrue(texts(game.shop).contains("1.200.000 Gold"));
			game.shop.hide();
		}
	}

	@Test
	public void playerListAsksTheServerUntilBothListsCame() throws IOException {
		// The secondary list arrives empty, so the click asks the server again with -58 and the
		// dialog stays hidden.
		message(-58, out -> {
			out.writeUTF("Lan,Minh");
			out.writeUTF("");
		});
		click(find(hud, JoinTableAction.class));
		expectRequest(-58);
		assertFalse(game.playerListDialog.isVisible());

		message(-58, out -> {
			out.writeUTF("Lan,Minh");
			out.writeUTF("Tuan");
		});
		// With both lists present, the dialog opens and shows each list on its own line.
		click(find(hud, JoinTableAction.class));
		assertTrue(game.playerListDialog.isVisible());
		assertTrue(texts(game.playerListDialog).contains("Lan, Minh\nTuan"));
	}

	@Test
	public void newGameClearsTheRowsAndConnectsAgain() throws IOException {
		// One all-zero table fills a row before the click.
		message(2, out -> {
			out.writeInt(1);
			out.write(new byte[37]);
		});
		click(find(hud, StartGameAction.class));
		// A new game clears every row and sets the WAITING state.
		assertEquals(0, game.tableScreen.rows.getChildren().size);
		assertEquals(TableState.WAITING, game.state);
		// The new game connects again, and accept takes up that connection.
		TestGame.accept();
	}

	@Test
	public void historyInboxAndRoomInfoOpen() {
		click(find(hud, ShowHistoryAction.class));
		assertTrue(game.historyDialog.isVisible());
		game.historyDialog.hide();
		click(find(hud, ShowInboxAction.class));
		assertTrue(game.inboxDialog.isVisible());
		game.inboxDialog.hide();
		// roomInfo is set directly, as a command 20 reply would set it.
		GameState.getInstance().roomInfo = "Bàn 7";
		click(find(hud, ShowRoomInfoListener.class));
		assertTrue(texts(game.infoDialog).contains("Bàn 7"));
	}
}
