package plus.atm.app;

public final class Session {

	// False until the server's login message says otherwise.
	public static boolean shopEnabled;
}
