package plus.atm;

/**
 * The virtual screen every view is laid out on.
 */
public final class ScreenSize {

	public static float width = 960, height = 540;
}
