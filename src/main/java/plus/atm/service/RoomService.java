/*
 * Sends a join request, command 20, carrying the table number and the password as two ints. A
 * failed send is only logged.
 */
package plus.atm.service;

import java.io.IOException;

import com.badlogic.gdx.Gdx;

import plus.atm.network.NetworkClient;
import plus.atm.network.Request;

public final class RoomService {

	// Asks to join a table; -1 is no password.
	public static void requestJoin(int tableNumber, int password) {
		try {
			Request r = new Request((byte) 20);
			r.writeInt(tableNumber);
			r.writeInt(password);
			NetworkClient.getInstance().send(r);
		} catch (IOException e) {
			Gdx.app.error("RoomService", "join request failed", e);
		}
	}
}
