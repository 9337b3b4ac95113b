package net.minecraft;

/** Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293). */
public record class_1293(class_1294 effect, int duration, int amplifier) {
}
