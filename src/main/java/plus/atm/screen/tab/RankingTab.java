package plus.atm.screen.tab;

import com.badlogic.gdx.scenes.scene2d.Group;

public final class RankingTab extends Group {

	// Set when the server sends a new ranking; the rows are rebuilt once per update.
	public static boolean dirty;
	public final RankingContent content = new RankingContent();

	public RankingTab() {
		this.addActor(content);
	}
}
