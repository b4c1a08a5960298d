/*
 * One ranking line: position, avatar index, player name and gold.
 */
package plus.atm.model;

public class RankEntry {

	public int rank, avatarId;
	public String name;
	public long gold;
}
