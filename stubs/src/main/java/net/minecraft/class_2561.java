package net.minecraft;

/** Stand-in for Minecraft's Text (intermediary class_2561). */
public interface class_2561 {
	static class_5250 method_43470(String string) {
		return new class_5250(string, false);
	}

	static class_5250 method_43471(String key) {
		return new class_5250(key, true);
	}

	/** The text as shown, with a translatable key resolved for the en_us language. */
	String getString();
}
