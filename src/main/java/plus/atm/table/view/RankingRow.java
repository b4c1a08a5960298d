/*
 * Builds one ranking row from a RankEntry, using the bar and medal textures held by the
 * RankingPopup. The row is sized from the bar image. It shows a medal image or a centered number
 * for the place, then the avatar, a name truncated to 20 characters, and the gold amount formatted
 * by GameState.formatMoney.
 */
package plus.atm.table.view;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

import plus.atm.state.GameState;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import plus.atm.core.Assets;
import plus.atm.model.RankEntry;

public final class RankingRow extends Group {

	final RankingPopup popup;
	
	public RankingRow(RankingPopup popup, RankEntry rank) {
		this.popup = popup;
		
		Image bar = new Image(popup.rankBar);
		// The bar is enlarged by 5 px wide and 6 px high, and the row takes that size, so every
		// child's vertical centering uses the enlarged height.
		bar.setSize(bar.getWidth() + 5, bar.getHeight() + 6);
		this.setSize(bar.getWidth(), bar.getHeight());

		this.addActor(bar);

		// Tạo các phần tử bên trong row xếp hạng
		// Hạng
		
		if (rank.rank < 4) {
			// Any rank below 4 gets a medal image. Rank 1 gets first place and rank 2 gets second.
			// Every other value under 4, including 3, 0 or a negative rank, gets the third-place
			// image.
			Image medal;
			if (rank.rank == 1) {
				medal = new Image(popup.firstPlace);
			} else if (rank.rank == 2) {
				medal = new Image(popup.secondPlace);
			} else {
				medal = new Image(popup.thirdPlace);
			}
			this.addActor(medal);
			medal.setPosition(4, this.getHeight() / 2 - medal.getHeight() / 2);
		} else {
			// Ranks of 4 and above show the number as text, centered in a 33×33 box 2 px from the
			// left.
			Label lblPlace = new Label(rank.rank + "", Assets.getInstance().smallLabelStyle);
			lblPlace.setSize(33, 33);
			lblPlace.setAlignment(Align.center);
			lblPlace.setPosition(2, this.getHeight() / 2 - lblPlace.getHeight()
					/ 2);
			this.addActor(lblPlace);
		}
		// Avatar
		Image avatar = new Image(Assets.getInstance().avatars[rank.avatarId]);
		// The avatar region comes from Assets.avatars indexed by avatarId, so an id outside that
		// array's bounds throws before the row is built.
		avatar.setSize(33, 33);
		avatar.setPosition(55, this.getHeight() / 2 - avatar.getHeight() / 2);
		this.addActor(avatar);
		
		// Tên
		Label lblName = new Label(
				rank.name.length() > 20 ? (rank.name.substring(0, 20) + "...")
										: rank.name,
				Assets.getInstance().smallLabelStyle);
		// A name longer than 20 characters is cut to its first 20 followed by "...". A
		// 25-character name therefore shows 23 characters.
		lblName.setSize(33, 33);
		lblName.setAlignment(Align.topLeft);
		lblName.setPosition(avatar.getX(Align.right) + 5,
				this.getHeight() / 2 - lblName.getHeight() / 2);
		this.addActor(lblName);

		// Golds
		Label lblGold = new Label(GameState.formatMoney(rank.gold), Assets.getInstance().smallLabelStyle);
		// The gold label shares the name label's box position. The name is aligned top-left and
		// the gold bottom-left, so the two lines stack within the same 33-high slot.
		lblGold.setSize(33, 33);
		lblGold.setColor(Color.ORANGE);
		lblGold.setAlignment(Align.bottomLeft);
		lblGold.setPosition(avatar.getX(Align.right) + 5,
				this.getHeight() / 2 - lblGold.getHeight() / 2);
		this.addActor(lblGold);
	}
}
