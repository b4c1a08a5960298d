/*
 * Draws one selectable row in the table list from a TableInfo. The row shows the table number, a
 * lock icon when the table is locked, the bet and minimum amounts each followed by a coin icon,
 * and a PlayerAvatar built from the player count and maximum. Widths are fixed, and each element
 * is placed relative to the previous one. The row ends by attaching a TableItemListener, which
 * handles the tap.
 */
package plus.atm.table.view;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

import plus.atm.widget.PlayerAvatar;
import plus.atm.state.GameState;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import plus.atm.core.Assets;
import plus.atm.model.TableInfo;

final class TableItem extends Group {

	final TableScreen owner;
	private Label nameLabel;
	private Image lockIcon;
	private Label betLabel;
	private Label minLabel;
	private PlayerAvatar avatar;

	public TableItem(TableScreen owner, TableInfo table) {
		this.owner = owner;

		Image bar = new Image(Assets.getInstance().atlas.findRegion("bar_chonban"));
		this.addActor(bar);
		// The row is 2 px taller than the bar, and the bar is centered in it, which leaves a 1 px
		// gap above and below.
		this.setSize(bar.getWidth(), bar.getHeight() + 2);
		bar.setPosition(this.getWidth() / 2 - bar.getWidth() / 2,
				this.getHeight() / 2 - bar.getHeight() / 2);

		nameLabel = new Label("Bàn " + table.number, Assets.getInstance().labelStyle); // label tên bàn
		this.addActor(nameLabel);
		nameLabel.setSize(240, 44);
		nameLabel.setAlignment(Align.center);
		nameLabel.setPosition(0, 0);
		nameLabel.setTouchable(Touchable.disabled);

		// The lock image is always created and positioned, but it is only added to the row when
		// locked equals 1.
		lockIcon = new Image(Assets.getInstance().atlas.findRegion("khoa")); // ảnh khóa
		lockIcon.setTouchable(Touchable.disabled);

		// nếu bàn bị khóa
		if (table.locked == 1) {
			this.addActor(lockIcon);
		}

		lockIcon.setPosition(10, this.getHeight() / 2 - lockIcon.getHeight()
				/ 2);

		Image coinIcon = new Image(Assets.getInstance().atlas.findRegion("gold"));
		coinIcon.setTouchable(Touchable.disabled);
		// Both coin icons are shrunk to 80% by setting their size rather than their scale, so
		// getHeight reflects the smaller size when they are centered.
		coinIcon.setSize(coinIcon.getWidth() * 0.8F, coinIcon.getHeight() * 0.8F);
		this.addActor(coinIcon);

		betLabel = new Label(GameState.formatCompactMoney(table.betMoney), Assets.getInstance().labelStyle); // label tiền bàn
														
		betLabel.setColor(Color.YELLOW);
		this.addActor(betLabel);
		betLabel.setSize(170, nameLabel.getHeight());
		betLabel.setAlignment(Align.center);
		betLabel.setPosition(nameLabel.getX(Align.right), nameLabel.getY());
		betLabel.setTouchable(Touchable.disabled);
		// layout() runs before the glyph width is read, so the coin lands 5 px after the text's
		// right end. With the label at x=240 and width 170, the center is 325; 60 px of text puts
		// the coin at 325+30+5=360.
		betLabel.layout();
		coinIcon.setPosition(betLabel.getX(Align.center)
				+ betLabel.getGlyphLayout().width / 2 + 5, this.getHeight()
				/ 2 - coinIcon.getHeight() / 2 - 1);
		
		Image coinIcon2 = new Image(Assets.getInstance().atlas.findRegion("gold"));	
		coinIcon2.setSize(coinIcon2.getWidth() * 0.8F, coinIcon2.getHeight() * 0.8F);
		coinIcon2.setTouchable(Touchable.disabled);
		this.addActor(coinIcon2);
		
		minLabel = new Label(GameState.formatCompactMoney(table.minMoney),
				Assets.getInstance().labelStyle); // label tiền tối thiểu
		minLabel.setColor(Color.YELLOW);
		this.addActor(minLabel);
		minLabel.setSize(180, nameLabel.getHeight());
		minLabel.setAlignment(Align.center);
		// The minimum label starts 25 px past the bet label's right edge: 240+170+25 = 435 on the
		// default layout.
		minLabel.setPosition(betLabel.getX(Align.right) + 25,
				betLabel.getY());
		minLabel.setTouchable(Touchable.disabled);
		minLabel.layout();
		coinIcon2.setPosition(minLabel.getX(Align.center)
				+ minLabel.getGlyphLayout().width / 2 + 5, this.getHeight() / 2
				- coinIcon2.getHeight() / 2 - 1);
		avatar = new PlayerAvatar(table.playerCount,
				table.maxPlayers);
		// The avatar's center sits 180 px past the minimum label's right edge, at 435+180+180 =
		// 795 on the default layout.
		avatar.setPosition(minLabel.getX(Align.right) + 180 - avatar.getWidth()
				/ 2, this.getHeight() / 2 - (avatar.getHeight()) / 2);
		this.addActor(avatar);

		this.addListener(new TableItemListener(this, owner, table));
	}

}
