/*
 * A single shared store for the player's money, the table and room details, the rankings and two
 * player lists. Network messages write it and the views read it. It also formats gold amounts for
 * display.
 */
package plus.atm.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import plus.atm.model.PlayerRank;

public final class GameState {

	private static GameState instance;

	public long money, minMoney;
	public int maxPlayers, roomMaxPlayers, tableType, screenMode;
	public short tableNumber;
	public String roomInfo = "";
	public final ArrayList<PlayerRank> rankings = new ArrayList<PlayerRank>();
	public final ArrayList<String> primaryList = new ArrayList<String>();
	public final ArrayList<String> secondaryList = new ArrayList<String>();
	// The lists as the server last sent them, comma-separated.
	public String primaryText = "", secondaryText = "";

	public static GameState getInstance() {
		if (instance == null) {
			instance = new GameState();
		}
		return instance;
	}

	public void loadPrimaryList() {
		load(primaryList, primaryText);
	}

	public void loadSecondaryList() {
		load(secondaryList, secondaryText);
	}

	/**
	 * An empty text gives an empty list; without this check, "".split(",") would give one empty
	 * entry.
	 */
	private static void load(ArrayList<String> list, String text) {
		list.clear();
		if (text.length() > 0) {
			list.addAll(Arrays.asList(text.split(",")));
		}
	}

	public boolean isShortOfMoney() {
		// Equal is enough: money 1000 against a minimum of 1000 is not short.
		return money < minMoney;
	}

	// 1200000 -> "1.200.000"
	public static String formatMoney(long money) {
		// The US locale fixes comma grouping, and the commas are then swapped for dots.
		return String.format(Locale.US, "%,d", money).replace(',', '.');
	}

	// 1000 -> "1K", 1500 -> "1.5K", 2000000 -> "2M"; the second decimal is cut.
	public static String formatCompactMoney(long money) {
		if (money < 1000) {
			return String.valueOf(money);
		}
		// Example: 1550 picks unit 1000, tenths = 1550 / 100 = 15, giving "1" + ".5" + "K".
		// 3200000000 picks unit 1000000000, tenths 32, giving "3.2B".
		long unit = money < 1000000 ? 1000 : money < 1000000000 ? 1000000 : 1000000000;
		// Integer division truncates, so 1590 gives 1.5K, not 1.6K.
		long tenths = money / (unit / 10);
		return tenths / 10 + (tenths % 10 == 0 ? "" : "." + tenths % 10)
				+ (unit == 1000 ? "K" : unit == 1000000 ? "M" : "B");
	}
}
