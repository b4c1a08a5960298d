/*
 * A popup that, each time it is shown, lists the primary and secondary players on two
 * comma-separated lines.
 */
package plus.atm.widget;

import plus.atm.state.GameState;

public final class PlayerListDialog extends Popup {

	public PlayerListDialog() {
		super("Người chơi");
	}

	@Override
	public void show() {
		GameState state = GameState.getInstance();
		text.setText(String.join(", ", state.primaryList) + "\n" + String.join(", ", state.secondaryList));
		super.show();
	}
}
