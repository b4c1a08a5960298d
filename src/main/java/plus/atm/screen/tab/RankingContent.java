/*
 * A 400 by 200 scroll pane of ranking rows for the top-players tab. An empty-list label covering
 * the same area is added after it, so it draws over the list.
 */
package plus.atm.screen.tab;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import plus.atm.core.Assets;

public final class RankingContent extends Group {

	public final Label emptyLabel = new Label("Chưa có ai", Assets.getInstance().labelStyle);
	public final Table list = new Table();

	public RankingContent() {
		this.setSize(400, 200);
		list.align(Align.top);
		ScrollPane scroll = new ScrollPane(list);
		// Scrolling is vertical only.
		scroll.setScrollingDisabled(true, false);
		scroll.setSize(getWidth(), getHeight());
		this.addActor(scroll);
		emptyLabel.setSize(getWidth(), getHeight());
		emptyLabel.setAlignment(Align.center);
		this.addActor(emptyLabel);
	}
}
