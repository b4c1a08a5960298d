/*
 * A scroll pane with one TableItem per TableInfo. setTables replaces every row, so each server
 * list, or a reset with an empty list, shows only the latest data.
 */
package plus.atm.table.view;

import java.util.ArrayList;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import plus.atm.ScreenSize;
import plus.atm.game.GameTable;
import plus.atm.model.TableInfo;

/**
 * The list of tables to join, one row a table, between the HUD's top and bottom strips.
 */
public final class TableScreen extends Group {

	public final GameTable game;
	final Table rows = new Table();

	public TableScreen(GameTable game) {
		this.game = game;
		rows.align(Align.top);
		ScrollPane scroll = new ScrollPane(rows);
		scroll.setScrollingDisabled(true, false);
		// The pane is inset 20 pixels at the sides and 60 at the top and bottom, leaving room for
		// the HUD strips.
		scroll.setBounds(20, 60, ScreenSize.width - 40, ScreenSize.height - 120);
		this.addActor(scroll);
	}

	public void setTables(ArrayList<TableInfo> tables) {
		rows.clear();
		for (TableInfo t : tables) {
			rows.add(new TableItem(this, t)).row();
		}
	}
}
