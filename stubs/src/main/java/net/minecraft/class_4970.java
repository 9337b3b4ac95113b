package net.minecraft;

/** Stand-in for Minecraft's AbstractBlock (intermediary class_4970): a block's settings. */
public abstract class class_4970 {
	protected final class_2251 settings;

	protected class_4970(class_2251 settings) {
		this.settings = settings;
	}

	/** Stand-in for AbstractBlock.Settings (intermediary class_2251). */
	public static class class_2251 {
		private float hardness;

		public static class_2251 create() {
			return new class_2251();
		}

		/** Copies the settings of an existing block. */
		public static class_2251 method_9630(class_4970 block) {
			return create().hardness(block.settings.hardness);
		}

		/** The stand-in reads a block's id from its registry, so the key is not kept here. */
		public class_2251 method_63500(class_5321<class_2248> key) {
			return this;
		}

		/** A negative hardness makes a block unbreakable, as bedrock is. */
		public class_2251 hardness(float hardness) {
			this.hardness = hardness;
			return this;
		}

		float hardness() {
			return hardness;
		}
	}
}
