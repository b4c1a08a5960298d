/*
 * The base of every dialog: a full-screen backdrop that hides the popup when clicked, a centred
 * panel with a title, and a wrapped message label. An OK button can be added. show makes the popup
 * visible and raises it above its siblings. Subclasses set the message through show(String) or the
 * text field. Every popup starts hidden.
 */
package plus.atm.widget;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import plus.atm.ScreenSize;
import plus.atm.core.Assets;

/**
 * A titled panel over a full-screen backdrop; a click on the backdrop hides it. Hidden at first.
 */
public class Popup extends Group {

	protected final Image panel;
	protected final Label text;

	public Popup(String title) {
		Assets assets = Assets.getInstance();
		// The popup covers the whole virtual screen, so the backdrop takes clicks anywhere outside
		// the panel.
		this.setSize(ScreenSize.width, ScreenSize.height);
		Image backdrop = new Image(assets.atlas.findRegion("nenpopup"));
		backdrop.setSize(getWidth(), getHeight());
		backdrop.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				hide();
			}
		});
		this.addActor(backdrop);

		panel = new Image(assets.atlas.findRegion("popup"));
		panel.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
		this.addActor(panel);

		Label titleLabel = new Label(title, assets.titleLabelStyle);
		// The title fills the top 40 pixels of the panel.
		titleLabel.setBounds(panel.getX(), panel.getY(Align.top) - 40, panel.getWidth(), 40);
		titleLabel.setAlignment(Align.center);
		this.addActor(titleLabel);

		text = new Label("", assets.labelStyle);
		// The text area keeps 20 pixels at each side, 60 at the bottom for the OK button and 50 at
		// the top for the title.
		text.setBounds(panel.getX() + 20, panel.getY() + 60, panel.getWidth() - 40, panel.getHeight() - 110);
		text.setAlignment(Align.center);
		text.setWrap(true);
		this.addActor(text);
		this.setVisible(false);
	}

	public void show() {
		this.setVisible(true);
		// toFront draws this popup over siblings added after it.
		this.toFront();
	}

	public void show(String message) {
		text.setText(message);
		show();
	}

	public void hide() {
		this.setVisible(false);
	}

	// An OK button at the panel's foot: it hides the popup, then runs the action.
	protected final void addOkButton(final Runnable action) {
		LabelButton ok = new LabelButton("OK") {
			@Override
			public void execute() {
				// Hiding comes first, so an action that shows a popup again leaves it visible.
				hide();
				action.run();
			}
		};
		ok.setPosition(panel.getX(Align.center) - ok.getWidth() / 2, panel.getY() + 15);
		this.addActor(ok);
	}
}
