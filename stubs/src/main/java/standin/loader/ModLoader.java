// Stand-in for Fabric Loader: as the JVM's system class loader it loads the game and the mods itself, through the real
// Mixin library with the mixins that each fabric.mod.json on the class path names, and runs their entrypoints.
package standin.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class ModLoader extends ClassLoader {
	/** What the parent loads: the JDK, Mixin and its libraries, the test runners and this package. */
	private static final String[] SHARED = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.",
			"com.google.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.", "standin.loader."};
	private static IMixinTransformer transformer;

	public ModLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (Arrays.stream(SHARED).anyMatch(name::startsWith)) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) {
				return loaded;
			}
			try {
				// Also a class with no file, which Mixin makes from a mixin's inner class.
				byte[] bytes = transformer().transformClassBytes(name, name, bytes(name));
				return bytes == null ? super.loadClass(name, resolve) : defineClass(name, bytes, 0, bytes.length);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}

	static byte[] bytes(String name) throws IOException {
		try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		}
	}

	/** Starts Mixin once, on the client side, with every mod's mixin configurations. */
	private static synchronized IMixinTransformer transformer() throws IOException {
		if (transformer == null) {
			MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			for (JsonObject mod : mods()) {
				for (JsonElement config : mod.getAsJsonArray("mixins")) {
					Mixins.addConfiguration(config.getAsString());
				}
			}
			transformer = ((Service) MixinService.getService()).createTransformer();
		}
		return transformer;
	}

	private static List<JsonObject> mods() throws IOException {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(getSystemResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				mods.add(new JsonParser().parse(reader).getAsJsonObject());
			}
		}
		return mods;
	}

	/** Runs the entrypoints of one key (main, client or fabric-datagen) with the arguments; gives their class names. */
	public static List<String> run(String key, Object... args) throws ReflectiveOperationException, IOException {
		List<String> names = new ArrayList<>();
		for (JsonObject mod : mods()) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (entrypoints == null || !entrypoints.has(key)) {
				continue;
			}
			for (JsonElement name : entrypoints.getAsJsonArray(key)) {
				Object entrypoint = Class.forName(name.getAsString(), true, getSystemClassLoader()).getConstructor().newInstance();
				// The one method of its entrypoint interface, such as ModInitializer.onInitialize.
				entrypoint.getClass().getInterfaces()[0].getMethods()[0].invoke(entrypoint, args);
				names.add(name.getAsString());
			}
		}
		return names;
	}
}
