/*
 * One text row per PlayerRank, for example "1.  An   1.000.000 Gold". It is as wide as its
 * RankingContent and 6 pixels taller than its label.
 */
package plus.atm.screen.tab;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import plus.atm.core.Assets;
import plus.atm.model.PlayerRank;
import plus.atm.state.GameState;

/**
 * One row of the top-players tab: rank, name and gold.
 */
public final class RankingItem extends Group {

	final RankingContent content;

	public RankingItem(RankingContent content, PlayerRank player) {
		this.content = content;
		Label label = new Label(player.rank + ".  " + player.name + "   " + GameState.formatMoney(player.gold) + " Gold",
				Assets.getInstance().smallLabelStyle);
		// This leaves a 3-pixel margin above and below the label, matching the +6 height.
		label.setPosition(10, 3);
		this.addActor(label);
		this.setSize(content.getWidth(), label.getHeight() + 6);
	}
}
