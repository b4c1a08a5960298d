package plus.atm.model;

/**
 * A ranking entry under the name GameState.rankings uses; one server list feeds both the ranking
 * popup and the top-players tab.
 */
public final class PlayerRank extends RankEntry {
}
