// Plain stand-in for the game's server, which is not rebuilt. It serves login, tables and ranking
// from a data file read on each connection, prints each request and answers 20 (join) and -58
// (lists). Run: java stubs/GameServer.java [port] [data file]
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class GameServer {

	interface Payload {
		void write(DataOutputStream out) throws IOException;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9999;
		Path data = Path.of(args.length > 1 ? args[1] : "stubs/lobby.txt");
		try (ServerSocket server = new ServerSocket(port)) {
			System.out.println("listening on " + port + ", data " + data);
			while (true) {
				Socket socket = server.accept();
				new Thread(() -> serve(socket, data)).start();
			}
		}
	}

	static void serve(Socket socket, Path data) {
		try (socket) {
			List<String[]> records = new ArrayList<>();
			for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
				if (!line.isBlank()) {
					records.add(line.trim().split("\\s+"));
				}
			}
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			System.out.println("client " + socket.getRemoteSocketAddress());
			for (String[] r : find(records, "login")) {
				send(out, 1, p -> {
					p.writeLong(Long.parseLong(r[1]));
					p.writeBoolean(Boolean.parseBoolean(r[2]));
				});
			}
			List<String[]> tables = find(records, "table");
			send(out, 2, p -> {
				p.writeInt(tables.size());
				for (String[] t : tables) {
					p.writeInt(Integer.parseInt(t[1]));
					p.writeByte(Integer.parseInt(t[2]));
					p.writeLong(Long.parseLong(t[3]));
					p.writeLong(Long.parseLong(t[4]));
					p.writeInt(Integer.parseInt(t[5]));
					p.writeInt(Integer.parseInt(t[6]));
					p.writeInt(Integer.parseInt(t[7]));
				}
			});
			List<String[]> ranks = find(records, "rank");
			send(out, 3, p -> {
				p.writeInt(ranks.size());
				for (String[] r : ranks) {
					p.writeInt(Integer.parseInt(r[1]));
					p.writeInt(Integer.parseInt(r[2]));
					p.writeUTF(r[3]);
					p.writeLong(Long.parseLong(r[4]));
				}
			});
			DataInputStream in = new DataInputStream(socket.getInputStream());
			while (true) {
				byte command = in.readByte();
				byte[] payload = new byte[in.readInt()];
				in.readFully(payload);
				DataInputStream request = new DataInputStream(new ByteArrayInputStream(payload));
				if (command == 20) {
					int number = request.readInt(), password = request.readInt();
					System.out.println("request 20: join table " + number + ", password " + password);
					send(out, 20, p -> p.writeUTF(roomInfo(tables, number)));
				} else if (command == -58) {
					System.out.println("request -58: lists");
					List<String[]> lists = find(records, "lists");
					String[] l = lists.isEmpty() ? new String[] { "lists", "", "" } : lists.get(0);
					send(out, -58, p -> {
						p.writeUTF(l[1]);
						p.writeUTF(l[2]);
					});
				} else {
					System.out.println("request " + command + ": " + payload.length + " bytes");
				}
			}
		} catch (IOException e) {
			System.out.println("connection closed: " + e);
		}
	}

	static String roomInfo(List<String[]> tables, int number) {
		for (String[] t : tables) {
			if (Integer.parseInt(t[1]) == number) {
				return "Bàn " + number + ": cược " + t[3] + ", tối thiểu " + t[4] + ", người chơi " + t[5] + "/" + t[6];
			}
		}
		return "Không có bàn " + number;
	}

	static List<String[]> find(List<String[]> records, String kind) {
		List<String[]> found = new ArrayList<>();
		for (String[] r : records) {
			if (r[0].equals(kind)) {
				found.add(r);
			}
		}
		return found;
	}

	static void send(DataOutputStream out, int command, Payload payload) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		payload.write(new DataOutputStream(buffer));
		out.writeByte(command);
		out.writeInt(buffer.size());
		buffer.writeTo(out);
		out.flush();
	}
}
