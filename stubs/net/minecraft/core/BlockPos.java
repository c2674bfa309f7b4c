// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction direction) {
        // Ignores vertical steps, unlike Minecraft, where relative also adds the direction's y.
        return new BlockPos(x + direction.x(), y, z + direction.z());
    }
}
