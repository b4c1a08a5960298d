package plus.atm.game;

/**
 * Settings read from system properties: -Dgame.type, -Dgame.host, -Dgame.port, -Dgame.fanpage.
 */
public final class GameConfig {

	public int gameType = Integer.getInteger("game.type", 1);
	public String host = System.getProperty("game.host", "localhost");
	public int port = Integer.getInteger("game.port", 9999);
	public String fanpage = System.getProperty("game.fanpage", "");
}
