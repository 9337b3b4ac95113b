package net.minecraft;

/** Stand-in for Minecraft's EntityHitResult (intermediary class_3966): the entity that was hit. */
public record class_3966(class_1297 entity) {
}
