/*
 * Checks the two money formatters and the short-of-money boundary against worked values.
 */
package plus.atm.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public final class GameStateTest {

	@Test
	public void formatMoneyGroupsThousandsWithDots() {
		assertEquals("1.200.000", GameState.formatMoney(1200000));
		assertEquals("999", GameState.formatMoney(999));
	}

	@Test
	public void formatCompactMoneyKeepsAtMostOneDecimal() {
		assertEquals("999", GameState.formatCompactMoney(999));
		assertEquals("1K", GameState.formatCompactMoney(1000));
		// 1550 shows as 1.5K: the second decimal is dropped, not rounded.
		assertEquals("1.5K", GameState.formatCompactMoney(1550));
		assertEquals("2M", GameState.formatCompactMoney(2000000));
		assertEquals("3.2B", GameState.formatCompactMoney(3200000000L));
	}

	@Test
	public void shortOfMoneyOnlyBelowTheMinimum() {
		GameState state = GameState.getInstance();
		// This sets the shared instance, so these values remain for other tests in the same JVM.
		state.minMoney = 1000;
		state.money = 999;
		assertTrue(state.isShortOfMoney());
		state.money = 1000;
		assertFalse(state.isShortOfMoney());
	}
}
