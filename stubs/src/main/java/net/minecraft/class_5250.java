package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's MutableText (intermediary class_5250): a literal string, or a
 * translatable key looked up in assets/&lt;namespace&gt;/lang/en_us.json on the classpath, where the
 * namespace is the key's second part ("item.&lt;namespace&gt;.&lt;path&gt;"). A key found nowhere shows
 * as itself. The stand-in draws no colours.
 */
public class class_5250 implements class_2561 {
	private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();

	private final String content;
	private final boolean translatable;

	class_5250(String content, boolean translatable) {
		this.content = content;
		this.translatable = translatable;
	}

	public class_5250 method_27692(class_124 formatting) {
		return this;
	}

	@Override
	public String getString() {
		if (!translatable) {
			return content;
		}
		String[] parts = content.split("\\.");
		JsonObject language = parts.length > 1 ? language(parts[1]) : null;
		return language != null && language.has(content) ? language.get(content).getAsString() : content;
	}

	private static synchronized JsonObject language(String namespace) {
		return LANGUAGES.computeIfAbsent(namespace, ns -> {
			String path = "assets/" + ns + "/lang/en_us.json";
			try (InputStream in = class_5250.class.getClassLoader().getResourceAsStream(path)) {
				// A namespace with no file is kept as an empty language, so it is not looked up again.
				return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}
}
