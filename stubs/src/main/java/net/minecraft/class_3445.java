package net.minecraft;

/** Stand-in for Minecraft's Stat (intermediary class_3445): one statistic of a type, for one value. */
public record class_3445<T>(class_3448<T> type, T value) {
}
