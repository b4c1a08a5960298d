package plus.atm.screen.tab;

import com.badlogic.gdx.scenes.scene2d.Group;

import plus.atm.widget.Popup;

/**
 * The top-players screen; its current tab is the ranking.
 */
public final class TabScreen extends Popup {

	public Group currentTab = new RankingTab();

	public TabScreen() {
		super("Top cao thủ");
		currentTab.setPosition(panel.getX() + 10, panel.getY() + 10);
		this.addActor(currentTab);
	}
}
