package net.minecraft;

/** Stand-in for Minecraft's ParticleEffect (intermediary class_2394); the stand-in draws none. */
public final class class_2394 {
}
