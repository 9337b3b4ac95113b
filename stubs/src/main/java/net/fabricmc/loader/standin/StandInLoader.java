package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_7923;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for Fabric Loader, doing for a mod what the loader does and no more. Given to the JVM
 * as a java agent, it reads every fabric.mod.json on the classpath, hands their mixin configs to
 * sponge-mixin and has the mixins applied to the host's classes as they load. {@link #launch} then
 * creates each mod's "main" entrypoints and calls onInitialize, and on the client the "client"
 * ones with onInitializeClient.
 */
public final class StandInLoader {
	/** Each fabric.mod.json on the classpath, read once as the agent starts. */
	private static final List<JsonObject> MODS = readMods();
	private static final Map<String, List<Object>> ENTRYPOINTS = new HashMap<>();

	private StandInLoader() {
	}

	public static void premain(String arguments, Instrumentation instrumentation) {
		MixinBootstrap.init();
		for (JsonObject mod : MODS) {
			for (String config : strings(mod, "mixins")) {
				Mixins.addConfiguration(config);
			}
		}
		IMixinTransformer transformer = ((StandInMixinService) MixinService.getService()).enterDefaultPhase();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// The host's classes are the only ones these mods' mixins may target.
				if (className == null || !className.startsWith("net/minecraft/")) {
					return null;
				}
				try {
					String name = className.replace('/', '.');
					return transformer.transformClassBytes(name, name, bytes);
				} catch (Throwable t) {
					// The JVM would drop this and load the class without its mixins; the game stops
					// instead, as it does when a mixin fails to apply.
					t.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}

	/** Starts the game on the given side: the host's own content first, then the mods. */
	public static synchronized void launch(EnvType environment) {
		class_7923.bootstrap();
		for (Object entrypoint : create("main")) {
			((ModInitializer) entrypoint).onInitialize();
		}
		if (environment == EnvType.CLIENT) {
			for (Object entrypoint : create("client")) {
				((ClientModInitializer) entrypoint).onInitializeClient();
			}
		}
	}

	/** The entrypoint objects that launch created under the key, in the order it called them. */
	public static synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Object entrypoint : ENTRYPOINTS.getOrDefault(key, List.of())) {
			found.add(type.cast(entrypoint));
		}
		return found;
	}

	private static List<Object> create(String key) {
		List<Object> created = ENTRYPOINTS.computeIfAbsent(key, k -> new ArrayList<>());
		for (JsonObject mod : MODS) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			for (String className : entrypoints == null ? List.<String>of() : strings(entrypoints, key)) {
				try {
					created.add(Class.forName(className, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create entrypoint " + className + " of mod " + mod.get("id"), e);
				}
			}
		}
		return created;
	}

	private static List<JsonObject> readMods() {
		List<JsonObject> mods = new ArrayList<>();
		try {
			Enumeration<URL> files = ClassLoader.getSystemResources("fabric.mod.json");
			for (URL file : Collections.list(files)) {
				try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
					mods.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return mods;
	}

	private static List<String> strings(JsonObject object, String member) {
		List<String> values = new ArrayList<>();
		if (object.has(member)) {
			for (JsonElement value : object.getAsJsonArray(member)) {
				values.add(value.getAsString());
			}
		}
		return values;
	}
}
