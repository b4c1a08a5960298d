/*
 * Runs the real GameTable headlessly for tests, with a mocked GL20 and a local server socket
 * standing in for the game server. The app, the GL mock and the socket are built on the first
 * start and kept; each later start closes the last connection, builds a new game and accepts its
 * connection. Server messages skip the socket: message hands them directly to a MessageHandler for
 * the current game. What the game sends is read back off the socket by expectRequest. click, find,
 * texts and shows drive and inspect the stage's actor tree.
 */
package plus.atm.table.view;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.IntBuffer;

import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import plus.atm.core.Assets;
import plus.atm.game.GameTable;
import plus.atm.network.MessageHandler;

/**
 * Starts the real game on the headless backend with a mocked GL20, connected to a local server
 * socket that reads its requests.
 */
final class TestGame {

	/**
	 * Lets a lambda write with DataOutputStream, whose methods throw IOException, which Consumer
	 * does not allow.
	 */
	interface Payload {
		void write(DataOutputStream out) throws IOException;
	}

	static HeadlessApplication app;
	static ServerSocket server;
	static Socket client;
	static DataInputStream requests;
	static GameTable game;

	static GameTable start() throws IOException {
		if (app == null) {
			app = new HeadlessApplication(new ApplicationAdapter() {
			});
			GL20 gl = mock(GL20.class);
			// Nonzero shader and program handles, so creation does not look like it failed.
			when(gl.glCreateShader(anyInt())).thenReturn(1);
			when(gl.glCreateProgram()).thenReturn(1);
			// Writes 1 (GL_TRUE) into the status buffer, so compile and link checks on shaders
			// read as success.
			Answer<Void> one = call -> {
				call.getArgument(2, IntBuffer.class).put(0, 1);
				return null;
			};
			doAnswer(one).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
			doAnswer(one).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
			when(gl.glGetActiveAttrib(anyInt(), anyInt(), any(), any())).thenReturn("a");
			when(gl.glGetActiveUniform(anyInt(), anyInt(), any(), any())).thenReturn("u");
			Gdx.gl = Gdx.gl20 = gl;
			// Port 0 lets the system pick a free port, which is published as game.port for the
			// game to connect to.
			server = new ServerSocket(0);
			// accept waits at most five seconds for the game to connect, then throws
			// SocketTimeoutException.
			server.setSoTimeout(5000);
			System.setProperty("game.port", String.valueOf(server.getLocalPort()));
		}
		Gdx.input = app.getInput();
		Gdx.net = app.getNet();
		// Closing the previous test's connection first means requests always reads from the newest
		// game's socket.
		if (client != null) {
			client.close();
		}
		game = new GameTable();
		game.create();
		accept();
		return game;
	}

	static void accept() throws IOException {
		client = server.accept();
		client.setSoTimeout(5000);
		requests = new DataInputStream(client.getInputStream());
	}

	static void expectRequest(int command, int... values) throws IOException {
		// Requests are a command byte, an int payload length and the payload. expectRequest(20, 1,
		// -1) expects byte 20, length 8, then ints 1 and -1. Each read blocks for up to the five
		// second timeout.
		assertEquals(command, requests.readByte());
		assertEquals(4 * values.length, requests.readInt());
		for (int value : values) {
			assertEquals(value, requests.readInt());
		}
	}

	static void message(int command, Payload payload) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		payload.write(new DataOutputStream(bytes));
		// No command byte or length prefix is written: the handler gets the command and the bare
		// payload, and it runs at once on the test thread.
		new MessageHandler(game).handle((byte) command, new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
	}

	// Presses and releases over the actor's centre on whatever the stage finds there.
	static void click(Actor actor) {
		// Renders a frame before measuring, so the actor's size and position match what the stage
		// will hit.
		game.render();
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		// The click goes to whatever touchable actor is on top at that point, such as a dialog
		// covering the row. If nothing is there, target is null and fire throws.
		Actor target = game.stage.hit(p.x, p.y, true);
		// A touchDown followed by a touchUp at the same point is what a ClickListener counts as a
		// click.
		for (InputEvent.Type type : new InputEvent.Type[] { InputEvent.Type.touchDown, InputEvent.Type.touchUp }) {
			InputEvent event = new InputEvent();
			event.setStage(game.stage);
			event.setType(type);
			event.setStageX(p.x);
			event.setStageY(p.y);
			target.fire(event);
		}
	}

	// The first actor below the group of that type or with a listener of that type.
	static Actor find(Group group, Class<?> type) {
		// Depth first in child order: an actor matching by type or by a listener wins before its
		// own children are searched. It returns null when nothing matches.
		for (Actor actor : group.getChildren()) {
			if (type.isInstance(actor)) {
				return actor;
			}
			for (EventListener listener : actor.getListeners()) {
				if (type.isInstance(listener)) {
					return actor;
				}
			}
			Actor found = actor instanceof Group ? find((Group) actor, type) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static String texts(Group group) {
		StringBuilder all = new StringBuilder();
		for (Actor actor : group.getChildren()) {
			if (actor instanceof Label) {
				// Label texts are joined depth first, each ending in a newline, so tests check
				// them with contains.
				all.append(((Label) actor).getText()).append('\n');
			} else if (actor instanceof Group) {
				all.append(texts((Group) actor));
			}
		}
		return all.toString();
	}

	static boolean shows(Group group, String region) {
		for (Actor actor : group.getChildren()) {
			// Only direct children are checked, and regions are compared by identity with the
			// atlas entry. Any direct Image whose drawable is not a TextureRegionDrawable makes
			// the cast throw.
			if (actor instanceof Image && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == Assets
					.getInstance().atlas.findRegion(region)) {
				return true;
			}
		}
		return false;
	}
}
