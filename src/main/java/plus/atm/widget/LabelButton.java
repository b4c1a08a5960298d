/*
 * A button made of an image with a centred label on top. It takes the image's size, and each click
 * calls the subclass's execute.
 */
package plus.atm.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import plus.atm.core.Assets;

/**
 * A region with a centred label; a click calls execute().
 */
public abstract class LabelButton extends Group {

	private final Image background;
	private final Label label;

	public LabelButton(String text) {
		// The default look is the "btn" region with the shared label font in white.
		this(text, Assets.getInstance().atlas.findRegion("btn"), Assets.getInstance().labelStyle.font, Color.WHITE);
	}

	public LabelButton(String text, TextureRegion region, BitmapFont labelFont, Color labelColor) {
		background = new Image(region);
		// Each button gets its own LabelStyle, so the colour chosen here belongs to this label
		// alone.
		label = new Label(text, new Label.LabelStyle(labelFont, labelColor));
		label.setAlignment(Align.center);
		this.addActor(background);
		this.addActor(label);
		// This comes after both children exist because setSize triggers sizeChanged, which resizes
		// them.
		this.setSize(background.getWidth(), background.getHeight());
		this.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				execute();
			}
		});
	}

	@Override
	protected void sizeChanged() {
		// Background and label always fill the button, which keeps the label centred after any
		// resize.
		background.setSize(getWidth(), getHeight());
		label.setSize(getWidth(), getHeight());
	}

	public abstract void execute();
}
