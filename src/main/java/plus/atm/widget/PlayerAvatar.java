/*
 * Shows the first avatar image with a "count/max" label 5 pixels to its right, centred vertically.
 * The group's size spans both.
 */
package plus.atm.widget;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import plus.atm.core.Assets;

/**
 * An avatar icon with the table's "count/max" players beside it.
 */
public final class PlayerAvatar extends Group {

	public PlayerAvatar(int playerCount, int maxPlayers) {
		Image icon = new Image(Assets.getInstance().avatars[0]);
		Label count = new Label(playerCount + "/" + maxPlayers, Assets.getInstance().labelStyle);
		// For example, an icon 40 high and a label 20 high put the label at y 10.
		count.setPosition(icon.getWidth() + 5, (icon.getHeight() - count.getHeight()) / 2);
		this.addActor(icon);
		this.addActor(count);
		this.setSize(count.getX() + count.getWidth(), icon.getHeight());
	}
}
