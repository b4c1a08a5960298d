/*
 * Phase of the table screen; WAITING is its only value.
 */
package plus.atm.game;

public enum TableState {
	WAITING
}
