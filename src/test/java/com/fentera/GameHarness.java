package com.fentera;

import java.io.File;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.instrument.UnmodifiableClassException;
import java.security.ProtectionDomain;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.desktop.DesktopPlatform;
import com.fentera.util.libgdx.ResourceManager;

import net.bytebuddy.agent.ByteBuddyAgent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Runs the game as the desktop launcher does, on libGDX's headless backend with a GL that draws
 * nothing, one frame per call, on the test's thread. The game's timers read {@link Clock}, which
 * each frame moves on by the frame's time, so a run is the same on a fast machine and a slow one.
 */
public class GameHarness {
	public static final int W = 960, H = 640;
	public V3Main main;

	/** The time that System.currentTimeMillis gives the game's classes in a test. */
	public static final class Clock {
		private static final long START = System.currentTimeMillis();
		static long frames;

		public static long millis() {
			return START + frames * 1000 / 30;
		}
	}

	/** Points System.currentTimeMillis in the game's classes, loaded or to come, at the clock. */
	static {
		Instrumentation inst = ByteBuddyAgent.install();
		inst.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
				if (name == null || !name.startsWith("com/fentera/") || name.startsWith("com/fentera/GameHarness")) {
					return null;
				}
				ClassReader reader = new ClassReader(bytes);
				ClassWriter writer = new ClassWriter(reader, 0);
				reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
					@Override
					public MethodVisitor visitMethod(int access, String method, String desc, String sig, String[] ex) {
						return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, method, desc, sig, ex)) {
							@Override
							public void visitMethodInsn(int op, String owner, String called, String d, boolean itf) {
								boolean now = owner.equals("java/lang/System") && called.equals("currentTimeMillis");
								super.visitMethodInsn(op, now ? Type.getInternalName(Clock.class) : owner,
										now ? "millis" : called, d, itf);
							}
						};
					}
				}, 0);
				return writer.toByteArray();
			}
		}, true);
		for (Class<?> c : inst.getAllLoadedClasses()) {
			if (c.getName().startsWith("com.fentera.") && !c.getName().startsWith(GameHarness.class.getName())) {
				try {
					inst.retransformClasses(c);
				} catch (UnmodifiableClassException e) {
					throw new ExceptionInInitializerError(e);
				}
			}
		}
	}

	/** A first start: the saves of earlier runs are deleted. */
	public GameHarness() {
		this(true);
	}

	/** Starts the game; with fresh false it finds the saves of an earlier start. */
	public GameHarness(boolean fresh) {
		if (fresh) {
			deleteSaves();
		}
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.renderInterval = 1f;
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return W;
			}

			@Override
			public int getHeight() {
				return H;
			}

			@Override
			public float getDeltaTime() {
				return 1 / 30f;
			}
		};
		Gdx.gl = Gdx.gl20 = Gdx.gl30 = (GL30) Proxy.newProxyInstance(GL30.class.getClassLoader(),
				new Class<?>[] {GL30.class}, (proxy, method, args) -> {
					String name = method.getName();
					if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
							&& ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS)) {
						((IntBuffer) args[2]).put(0, 1);
					}
					Class<?> r = method.getReturnType();
					if (r == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? ++ids : 0;
					if (r == boolean.class) return false;
					if (r == float.class) return 0f;
					if (r == String.class) return "";
					return null;
				});
		main = new V3Main(new DesktopPlatform());
		main.create();
	}

	private static int ids;

	public static void deleteSaves() {
		delete(new File("data"));
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}

	/** Runs n frames. */
	public GameHarness frames(int n) {
		for (int i = 0; i < n; i++) {
			render();
		}
		return this;
	}

	/** Runs frames until the current module is of the given class, at most 4000. */
	public <T extends Module> T until(Class<T> type) {
		for (int i = 0; i < 4000; i++) {
			Module m = current();
			if (type.isInstance(m)) {
				return type.cast(m);
			}
			render();
		}
		throw new AssertionError("no " + type.getSimpleName() + ", current is " + current());
	}

	/** One frame; assets queued on the loader's threads are loaded first, as a fast machine would have them. */
	private void render() {
		ResourceManager.waitLoadFinsh();
		Clock.frames++;
		main.render();
	}

	public Module current() {
		return GameManager.getGameManager() == null ? null : GameManager.getGameManager().getCurrentModule();
	}

	/** Presses and releases at a point in game coordinates (y up), as the launcher's input does. */
	public GameHarness tap(float x, float y) {
		int sx = (int) (x + GameConfig.DW), sy = (int) (GameConfig.SH - y);
		main.touchDown(sx, sy, 0, 0);
		main.touchUp(sx, sy, 0, 0);
		return frames(2);
	}

	/** Presses at a point in game coordinates (y up) and holds it there. */
	public GameHarness press(float x, float y) {
		main.touchDown((int) (x + GameConfig.DW), (int) (GameConfig.SH - y), 0, 0);
		return this;
	}

	/**
	 * Presses at one point, drags to another over the given frames and releases (game coordinates,
	 * y up), as the launcher's input does: raw touches and the gesture detector's pan.
	 */
	public GameHarness drag(float x0, float y0, float x1, float y1, int steps) {
		int sx = (int) (x0 + GameConfig.DW), sy = (int) (GameConfig.SH - y0);
		main.touchDown(sx, sy, 0, 0);
		main.gd.touchDown(sx, sy, 0, 0);
		for (int i = 1; i <= steps; i++) {
			sx = (int) (x0 + (x1 - x0) * i / steps + GameConfig.DW);
			sy = (int) (GameConfig.SH - (y0 + (y1 - y0) * i / steps));
			main.touchDragged(sx, sy, 0);
			main.gd.touchDragged(sx, sy, 0);
			frames(1);
		}
		main.touchUp(sx, sy, 0, 0);
		main.gd.touchUp(sx, sy, 0, 0);
		return frames(2);
	}
}
