/*
 * Builds the ranking popup as a full-screen group: a dimmed backdrop that closes it on click, a
 * panel at the right edge, a title, and a vertically scrolling table. It loads the bar and medal
 * textures once and keeps them in package fields. RankingRow reads those fields to build each row,
 * and rows are added through the public rankTable. ToggleRankingAction shows the popup by setting
 * hud.popupOpen, and hide() clears that flag.
 */
package plus.atm.table.view;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;

import plus.atm.ScreenSize;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import plus.atm.core.Assets;

public final class RankingPopup extends Group {

	 final TableHud hud;
	 /**
	  * These regions are looked up once here and shared by every RankingRow, which wraps them in
	  * new Image actors.
	  */
	 TextureRegion rankBar;
	 TextureRegion firstPlace;
	 TextureRegion secondPlace;
	 TextureRegion thirdPlace;
	public Table rankTable;
	private ScrollPane rankScroll;

	public RankingPopup(TableHud hud) {
		this.hud = hud;

		// Tạo hiệu ứng giảm mờ
		Image bg = new Image(Assets.getInstance().atlas.findRegion("nenpopup"));
		// A click anywhere on the full-screen backdrop reaches RankingCloseListener and hides the
		// popup.
		bg.addListener(new RankingCloseListener(this, hud));
		bg.setSize(ScreenSize.width, ScreenSize.height);
		this.addActor(bg);

		// Tạo bảng để điền các item
		Image mainBar = new Image(Assets.getInstance().atlas.findRegion("popup_xephang"));
		this.setSize(ScreenSize.width, ScreenSize.height);
		this.addActor(mainBar);
		// Same placement as the menu panel: 20 px from the right edge and 75 px above the bottom.
		mainBar.setPosition(ScreenSize.width - mainBar.getWidth() - 20, 75F);

		this.setSize(ScreenSize.width, ScreenSize.height);
		this.setOrigin(Align.center);

		// Tạo ảnh
		rankBar = Assets.getInstance().atlas
				.findRegion("bar_xephang");
		firstPlace = Assets.getInstance().atlas.findRegion("stt1");
		secondPlace = Assets.getInstance().atlas.findRegion("stt2");
		thirdPlace = Assets.getInstance().atlas.findRegion("stt3");

		// Tạo nhãn bảng xếp hạng
		Label rankLabel = new Label("BẢNG XẾP HẠNG", Assets.getInstance().titleLabelStyle);
		rankLabel.setColor(Color.valueOf("feffb5"));
		this.addActor(rankLabel);
		rankLabel.setSize(mainBar.getWidth(), 50F);
		rankLabel.setAlignment(Align.center);
		// The title is centered across the panel width, 40 px below the panel's top edge.
		rankLabel.setPosition(mainBar.getX(),
				mainBar.getY() + mainBar.getHeight() - rankLabel.getHeight()
						- 40F);

		// Tạo bảng để add các row
		this.rankTable = new Table();
		// Rows are packed from the top-left, so a short list stays at the top of the scroll area
		// instead of centering.
		rankTable.align(Align.topLeft);

		// Tạo ScrollPane bọc bảng xếp hạng
		rankScroll = new ScrollPane(rankTable);
		// Horizontal scrolling is disabled and vertical scrolling is kept, so rows wider than the
		// pane do not scroll sideways.
		rankScroll.setScrollingDisabled(true, false);
		// The pane is 26 px narrower than the panel and centered on it horizontally. It is 110 px
		// shorter and starts 14 px above the panel's bottom, which leaves room for the title.
		rankScroll.setSize(mainBar.getWidth() - 26,
				mainBar.getHeight() - 110);
		rankScroll.setPosition(
				mainBar.getX(Align.center) - rankScroll.getWidth() / 2,
				mainBar.getY() + 14);
		rankScroll.debug();
		this.addActor(rankScroll);
	}

	/**
	 * Unlike the menu popup, hiding this popup only clears the shared flag and visibility; it does
	 * not touch the input processor.
	 */
	public final void hide() {
		hud.popupOpen = false;
		this.setVisible(false);
	}

}
