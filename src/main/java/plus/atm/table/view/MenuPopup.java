/*
 * Builds the table-screen menu as a full-screen group: a dimmed backdrop, a panel near the right
 * edge, a title, three stacked row strips and three icon-and-label buttons, plus a close button.
 * It also implements InputProcessor so it can sit in the input chain while shown. ToggleMenuAction
 * shows it by setting hud.popupOpen and putting it at the front of a new InputMultiplexer. hide()
 * clears that flag and installs a multiplexer with this popup removed. The popup and
 * ToggleRankingAction share hud.popupOpen.
 */
package plus.atm.table.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

import plus.atm.widget.LabelButton;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import plus.atm.core.Assets;
import plus.atm.ScreenSize;

final class MenuPopup extends Group implements InputProcessor {
	
	final TableHud hud;
	private LabelButton closeButton;
	private LabelButton settingsButton;
	private LabelButton notifyButton;
	private LabelButton fanpageButton;

	public MenuPopup(TableHud hud) {
		this.hud = hud;

		// The backdrop covers the whole screen and carries a MenuCloseListener, so a click
		// anywhere outside the buttons closes the menu.
		Image bg = new Image(Assets.getInstance().atlas.findRegion("nenpopup"));
		bg.addListener(new MenuCloseListener(this, hud));
		this.addActor(bg);
		bg.setSize(ScreenSize.width, ScreenSize.height);
		
		Image mainBar = new Image(Assets.getInstance().atlas.findRegion("poup_menu"));
		this.addActor(mainBar);
		// The panel's right edge sits 20 px in from the screen's right edge, and its bottom sits
		// 75 px above the screen's bottom.
		mainBar.setPosition(ScreenSize.width - mainBar.getWidth() - 20, 75F);

		// The group is sized to the screen so the backdrop and the panel's absolute positions fall
		// inside it, and the origin is centered for any scale or rotate actions.
		this.setSize(ScreenSize.width, ScreenSize.height);
		this.setOrigin(Align.center);

		Image bottomStrip = new Image(Assets.getInstance().atlas.findRegion("bar_xephang"));
		bottomStrip.setSize(218F, 39F);
		this.addActor(bottomStrip);

		Image middleStrip = new Image(Assets.getInstance().atlas.findRegion(
				"bar_xephang"));
		this.addActor(middleStrip);
		middleStrip.setSize(bottomStrip.getWidth(), bottomStrip.getHeight());

		Image topStrip = new Image(Assets.getInstance().atlas.findRegion(
				"bar_xephang"));
		this.addActor(topStrip);
		topStrip.setSize(bottomStrip.getWidth(), bottomStrip.getHeight());

		// Each strip starts at the top edge of the one below it. With the panel at y = Y, the
		// strips sit at Y+12, Y+51 and Y+90, because each strip is 39 high.
		bottomStrip.setPosition(mainBar.getX() + 10, mainBar.getY() + 12);
		middleStrip.setPosition(bottomStrip.getX(), bottomStrip.getY(Align.top));
		topStrip.setPosition(middleStrip.getX(), middleStrip.getY(Align.top));
		
		Label menuLabel = new Label("MENU", Assets.getInstance().titleLabelStyle);
		menuLabel.setColor(Color.valueOf("feffb5"));
		this.addActor(menuLabel);
		menuLabel.setSize(mainBar.getWidth(), 50F);
		menuLabel.setAlignment(Align.center);
		// The title spans the panel width and sits 20 px below the panel's top edge.
		menuLabel.setPosition(mainBar.getX(),
				mainBar.getY() + mainBar.getHeight() - menuLabel.getHeight()
						- 20F);

		// close button
		closeButton = new CloseButton(this, "ic_x2", hud);
		// The close button's lower-left corner is at the panel's top-right corner, shifted 5 px
		// right.
		closeButton.setPosition(mainBar.getX(Align.right) + 5,
				mainBar.getY(Align.top));
		this.addActor(closeButton);

		// button chứa Cài đặt
		settingsButton = new SettingsButton(this,
				"btn_trongsuot", hud);
		settingsButton.setSize(210F, 35F);

		Image settingsIcon = new Image(Assets.getInstance().atlas.findRegion("ic_caidat"));
		settingsIcon.setScale(0.65F);
		// Icons and labels inside a button are made untouchable so hits fall through to the button
		// itself.
		settingsIcon.setTouchable(Touchable.disabled);
		// Vertical centering must use the scaled height, because setScale does not change
		// getHeight. For an icon 40 high at 0.65 scale, y = 17.5 - 13 = 4.5.
		settingsIcon.setPosition(0F, settingsButton.getHeight() / 2
				- settingsIcon.getScaleY() * settingsIcon.getHeight() / 2);
		settingsButton.addActor(settingsIcon);

		Label settingsLabel = new Label("Cài đặt", Assets.getInstance().smallLabelStyle);
		settingsLabel.setColor(Color.valueOf("1dd2ff"));
		settingsLabel.setSize(settingsButton.getWidth() - 40,
				settingsButton.getHeight());
		settingsLabel.setPosition(100F, 1F);
		settingsButton.addActor(settingsLabel);
		settingsLabel.setTouchable(Touchable.disabled);
		settingsLabel.setAlignment(Align.left);

		this.addActor(settingsButton);

		// button chứa Thông báo
		notifyButton = new NotifyButton(this,
				"btn_trongsuot", hud);
		notifyButton.setSize(210F, 35F);

		Image notifyIcon = new Image(Assets.getInstance().atlas.findRegion("ic_thongbao"));
		notifyIcon.setScale(0.65F);
		notifyIcon.setTouchable(Touchable.disabled);
		notifyIcon.setPosition(0F, notifyButton.getHeight() / 2
				- notifyIcon.getScaleY() * notifyIcon.getHeight() / 2);
		notifyButton.addActor(notifyIcon);

		Label notifyLabel = new Label("Thông báo", Assets.getInstance().smallLabelStyle);
		notifyLabel.setColor(Color.valueOf("1dd2ff"));
		notifyLabel.setSize(notifyButton.getWidth() - 40,
				notifyButton.getHeight());
		notifyLabel.setPosition(87F, 1F);
		notifyButton.addActor(notifyLabel);
		notifyLabel.setTouchable(Touchable.disabled);
		notifyLabel.setAlignment(Align.left);

		this.addActor(notifyButton);

		// button chứa Fanpage
		fanpageButton = new FanpageButton(this,
				"btn_trongsuot", hud);
		fanpageButton.setSize(160F, 45F);

		Image fanpageIcon = new Image(Assets.getInstance().atlas.findRegion("ic_fanpage"));
		fanpageIcon.setScale(0.65F);
		fanpageIcon.setTouchable(Touchable.disabled);
		fanpageIcon.setPosition(0F, fanpageButton.getHeight() / 2
				- fanpageIcon.getScaleY() * fanpageIcon.getHeight() / 2);
		fanpageButton.addActor(fanpageIcon);

		Label fanpageLabel = new Label("Fanpage", Assets.getInstance().smallLabelStyle);
		fanpageLabel.setColor(Color.valueOf("1dd2ff"));
		fanpageLabel.setSize(fanpageButton.getWidth() - 40,
				fanpageButton.getHeight());
		fanpageLabel.setPosition(98F, 1F);
		fanpageButton.addActor(fanpageLabel);
		fanpageLabel.setTouchable(Touchable.disabled);
		fanpageLabel.setAlignment(Align.left);

		this.addActor(fanpageButton);

		// Positions are assigned only after every button is sized, because each one is stacked
		// from the one below. With fanpage at y = Y, which is 45 high, settings goes to Y+46 and
		// notify to Y+46+35+3 = Y+84.
		fanpageButton.setPosition(mainBar.getX() + 12,
				mainBar.getY() + 7);
		settingsButton.setPosition(fanpageButton.getX(),
				fanpageButton.getY(Align.top) + 1);
		notifyButton.setPosition(settingsButton.getX(), settingsButton.getY(Align.top) + 3);
	}

	/**
	 * hud.popupOpen is cleared before hiding, because ToggleMenuAction reads it to decide between
	 * showing and hiding.
	 */
	public final void hide() {
		hud.popupOpen = false;
		this.setVisible(false);
		// The current processor is wrapped in a fresh multiplexer. removeValue with identity=true
		// then drops only this exact popup instance from that multiplexer's own list.
		InputMultiplexer multiplexer = new InputMultiplexer(Gdx.input.getInputProcessor());
		multiplexer.getProcessors().removeValue(this, true);
		Gdx.input.setInputProcessor(multiplexer);
		Gdx.input.setOnscreenKeyboardVisible(false);
	}

	/**
	 * Every InputProcessor callback returns false, so the popup never consumes raw input and each
	 * event continues to the processors behind it.
	 */
	@Override
	public final boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public final boolean keyTyped(char character) {
		return false;
	}

	@Override
	public final boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public final boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public final boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public final boolean touchDown(int screenX, int screenY, int pointer,
			int button) {
		return false;
	}

	@Override
	public final boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public final boolean touchUp(int screenX, int screenY, int pointer,
			int button) {
		return false;
	}
}
