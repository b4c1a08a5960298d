/*
 * The root libGDX application. create builds one stage on a fit viewport and adds the table list,
 * the HUD and every dialog to it. It then connects to the server with a MessageHandler, which
 * writes incoming data back into these public fields. render clears the screen, then advances and
 * draws the stage each frame, and resize refits the viewport. Views and dialogs reach one another
 * through these fields, so every field is set within create.
 */
package plus.atm.game;

import java.util.ArrayList;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;

import plus.atm.ScreenSize;
import plus.atm.model.TableInfo;
import plus.atm.network.MessageHandler;
import plus.atm.network.NetworkClient;
import plus.atm.screen.tab.TabScreen;
import plus.atm.table.view.TableHud;
import plus.atm.table.view.TableScreen;
import plus.atm.widget.ConfirmDialog;
import plus.atm.widget.PlayerListDialog;
import plus.atm.widget.Popup;
import plus.atm.widget.RoomDialog;
import plus.atm.widget.Shop;

/**
 * The game: the table list, the HUD over it and the dialogs, fed by the game's server.
 */
public final class GameTable extends ApplicationAdapter {

	public final GameConfig config = new GameConfig();
	public Stage stage;
	public TableScreen tableScreen;
	public TableHud hud;
	public TabScreen tabScreen;
	public Shop shop;
	public ConfirmDialog confirmDialog;
	public RoomDialog roomDialog;
	public PlayerListDialog playerListDialog;
	public Popup loadingOverlay, historyDialog, inboxDialog, infoDialog, settingsDialog;
	public TableState state;

	@Override
	public void create() {
		// The stage lays out on the virtual 960x540 space, and FitViewport scales that to the
		// window while keeping the aspect ratio.
		stage = new Stage(new FitViewport(ScreenSize.width, ScreenSize.height));
		Gdx.input.setInputProcessor(stage);
		tableScreen = new TableScreen(this);
		hud = new TableHud(this);
		tabScreen = new TabScreen();
		shop = new Shop();
		confirmDialog = new ConfirmDialog();
		roomDialog = new RoomDialog(this);
		playerListDialog = new PlayerListDialog();
		loadingOverlay = new Popup("Đang tải...");
		historyDialog = new Popup("Lịch sử");
		inboxDialog = new Popup("Hộp thư");
		infoDialog = new Popup("Thông tin phòng");
		settingsDialog = new Popup("Cài đặt");
		// Adding order is drawing order, so the dialogs sit above the list and the HUD; Popup.show
		// also raises a dialog to the front.
		for (Actor actor : new Actor[] { tableScreen, hud, tabScreen, shop, confirmDialog, roomDialog,
				playerListDialog, loadingOverlay, historyDialog, inboxDialog, infoDialog, settingsDialog }) {
			stage.addActor(actor);
		}
		// Incoming messages fill the actors built above, so the connection is opened after they
		// exist.
		NetworkClient.getInstance().connect(config.host, config.port, new MessageHandler(this));
	}

	@Override
	public void render() {
		ScreenUtils.clear(0, 0.2F, 0.1F, 1);
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// Passing true centres the camera on the virtual screen.
		stage.getViewport().update(width, height, true);
	}

	public void resetTable() {
		// An empty list removes every table row.
		tableScreen.setTables(new ArrayList<TableInfo>());
	}

	public void setState(TableState state) {
		this.state = state;
	}
}
