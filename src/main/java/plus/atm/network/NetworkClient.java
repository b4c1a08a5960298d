package plus.atm.network;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

import com.badlogic.gdx.Gdx;

/**
 * The link to the game's server. A frame, both ways, is the command byte, the payload's length as
 * an int, then the payload. Frames read are handled on the render thread.
 */
public final class NetworkClient {

	private static NetworkClient instance;

	private String host;
	private int port;
	private MessageHandler handler;
	private Socket socket;
	private DataOutputStream output;

	public static NetworkClient getInstance() {
		if (instance == null) {
			instance = new NetworkClient();
		}
		return instance;
	}

	// A failed connection is logged and the game goes on without data.
	public void connect(String host, int port, MessageHandler handler) {
		this.host = host;
		this.port = port;
		this.handler = handler;
		reset();
	}

	public void reset() {
		try {
			if (socket != null) {
				socket.close();
				socket = null;
			}
			open();
		} catch (IOException e) {
			Gdx.app.error("NetworkClient", "no connection to " + host + ":" + port, e);
		}
	}

	public void send(Request request) throws IOException {
		if (socket == null) {
			open();
		}
		byte[] payload = request.payload();
		output.writeByte(request.command);
		output.writeInt(payload.length);
		output.write(payload);
		output.flush();
	}

	private void open() throws IOException {
		final Socket s = new Socket(host, port);
		socket = s;
		output = new DataOutputStream(s.getOutputStream());
		Thread reader = new Thread(() -> read(s), "NetworkClient");
		reader.setDaemon(true);
		reader.start();
	}

	private void read(Socket s) {
		try {
			DataInputStream in = new DataInputStream(s.getInputStream());
			while (true) {
				final byte command = in.readByte();
				final byte[] payload = new byte[in.readInt()];
				in.readFully(payload);
				Gdx.app.postRunnable(() -> {
					try {
						handler.handle(command, new DataInputStream(new ByteArrayInputStream(payload)));
					} catch (IOException e) {
						Gdx.app.error("NetworkClient", "bad message " + command, e);
					}
				});
			}
		} catch (IOException e) {
			Gdx.app.log("NetworkClient", "connection closed: " + e);
		}
	}
}
