package net.minecraft;

/** Stand-in for Minecraft's SoundEvent (intermediary class_3414); the stand-in plays none. */
public final class class_3414 {
}
