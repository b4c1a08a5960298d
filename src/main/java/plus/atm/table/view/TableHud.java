package plus.atm.table.view;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import plus.atm.ScreenSize;
import plus.atm.core.Assets;
import plus.atm.game.GameTable;

/**
 * The buttons along the screen's edges, over the table list, and the menu and ranking popups. The
 * HUD has no size of its own, so only its children take clicks.
 */
public final class TableHud extends Group {

	final GameTable game;
	// Shared by the menu and the ranking popup.
	boolean popupOpen;
	MenuPopup menuPopup;
	public RankingPopup rankingPopup;

	public TableHud(GameTable game) {
		this.game = game;
		// The popups go first, so the toggles above them can close them again.
		menuPopup = new MenuPopup(this);
		rankingPopup = new RankingPopup(this);
		menuPopup.setVisible(false);
		rankingPopup.setVisible(false);
		this.addActor(menuPopup);
		this.addActor(rankingPopup);

		Assets assets = Assets.getInstance();
		TextureRegion btn = assets.atlas.findRegion("btn");
		BitmapFont font = assets.labelStyle.font;
		Image gold = new Image(assets.atlas.findRegion("gold"));
		gold.addListener(new OpenShopListener(this));
		Label roomInfo = new Label("Thông tin phòng", assets.labelStyle);
		roomInfo.addListener(new ShowRoomInfoListener(this, game));
		place(ScreenSize.height - 45, gold, roomInfo, new ToggleRankingAction(this, "Xếp hạng", btn, font, Color.WHITE),
				new ToggleMenuAction(this, "Menu", btn, font, Color.WHITE));
		place(5, new OpenShopAction(this, "Cửa hàng"), new OpenShopFallbackAction(this, "Nạp tiền"),
				new JoinTableAction(this, "Người chơi", game), new RefreshPlayerListAction(this, "Top", btn, font,
						Color.WHITE, game), new StartGameAction(this, "Ván mới", game),
				new ShowHistoryAction(this, "Lịch sử", game), new ShowInboxAction(this, "Hộp thư", game));
	}

	// Spreads the actors evenly along one edge.
	private void place(float y, Actor... actors) {
		float gap = ScreenSize.width / actors.length;
		for (int i = 0; i < actors.length; i++) {
			actors[i].setPosition(gap * i + (gap - actors[i].getWidth()) / 2, y);
			this.addActor(actors[i]);
		}
	}
}
