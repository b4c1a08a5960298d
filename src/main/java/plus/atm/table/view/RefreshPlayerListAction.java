/*
 * Refreshes the ranking tab and then shows the tab screen. The list is rebuilt from
 * GameState.rankings only when the static RankingTab.dirty flag is set, and the flag is cleared
 * afterwards. This keeps repeated opens from recreating RankingItem rows.
 */
package plus.atm.table.view;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import plus.atm.widget.LabelButton;
import plus.atm.state.GameState;
import plus.atm.game.GameTable;
import plus.atm.model.PlayerRank;
import plus.atm.screen.tab.RankingContent;
import plus.atm.screen.tab.RankingItem;
import plus.atm.screen.tab.RankingTab;
import plus.atm.screen.tab.TabScreen;

final class RefreshPlayerListAction extends LabelButton {

	final TableHud hud;
	final GameTable table;
	
	RefreshPlayerListAction(TableHud hud, String text, TextureRegion region,
			BitmapFont labelFont, Color labelColor, GameTable table) {
		super(text, region, labelFont, labelColor);
		this.hud = hud;
		this.table = table;
	}

	@Override
	public final void execute() {
		
		TabScreen tabScreen = table.tabScreen;
		ArrayList<PlayerRank> players = GameState.getInstance().rankings;
		// The cast requires the tab screen's current tab to be a RankingTab; any other tab type
		// throws ClassCastException here.
		RankingTab rankingTab = (RankingTab) tabScreen.currentTab;
		if (RankingTab.dirty) {
			RankingContent content = rankingTab.content;
			// The empty-state label is shown exactly when the rankings list has no entries.
			if (players.size() > 0) {
				content.emptyLabel.setVisible(false);
			} else {
				content.emptyLabel.setVisible(true);
			}
			// The list is cleared before rows are re-added, so a rebuild never leaves duplicate
			// rows. Each item is followed by row(), which gives it its own table row.
			content.list.clear();
			for (int i = 0; i < players.size(); i++) {
				content.list.add(
						new RankingItem(content, players.get(i))).row();
			}

			RankingTab.dirty = false;
		}
		tabScreen.show();
	}
}
