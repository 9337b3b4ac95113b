package net.minecraft;

/** Stand-in for Minecraft's BlockHitResult (intermediary class_3965): the block that was hit. */
public record class_3965(class_2338 blockPos) {
}
