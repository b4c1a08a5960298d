package plus.atm.network;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * One request to the server; the caller writes the payload.
 */
public final class Request extends DataOutputStream {

	final byte command;

	public Request(byte command) {
		super(new ByteArrayOutputStream());
		this.command = command;
	}

	byte[] payload() {
		return ((ByteArrayOutputStream) out).toByteArray();
	}
}
