/*
 * Holds the UI texture atlas, its avatar regions and three label styles in one lazily built
 * instance. The first getInstance call loads the atlas through Gdx.files, so it needs libGDX
 * started.
 */
package plus.atm.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public final class Assets {

	private static Assets instance;

	public final TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("ui.atlas"));
	public final Label.LabelStyle labelStyle, smallLabelStyle, titleLabelStyle;
	// The atlas's "avatar" regions, index 0..3.
	public final TextureRegion[] avatars = atlas.findRegions("avatar").toArray(TextureRegion.class);

	private Assets() {
		// All three styles share this one default font in white, so they look alike.
		BitmapFont font = new BitmapFont();
		labelStyle = new Label.LabelStyle(font, Color.WHITE);
		smallLabelStyle = new Label.LabelStyle(font, Color.WHITE);
		titleLabelStyle = new Label.LabelStyle(font, Color.WHITE);
	}

	public static Assets getInstance() {
		if (instance == null) {
			instance = new Assets();
		}
		return instance;
	}
}
