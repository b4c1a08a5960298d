package plus.atm.model;

public final class TableInfo {

	// locked is 1 for a locked table.
	public int number, locked, playerCount, maxPlayers, tableType;
	public long betMoney, minMoney;
}
