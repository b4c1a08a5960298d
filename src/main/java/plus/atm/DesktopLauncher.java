/*
 * Starts the game in a desktop window titled in Vietnamese, sized to the virtual screen, with
 * GameTable as the application.
 */
package plus.atm;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import plus.atm.game.GameTable;

public final class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Chọn bàn");
		// The casts drop any fraction of the float sizes.
		config.setWindowedMode((int) ScreenSize.width, (int) ScreenSize.height);
		new Lwjgl3Application(new GameTable(), config);
	}
}
