// Minecraft stand-in.
package net.minecraft.core;

import java.util.List;

public record Direction(int x, int z) {
    public interface Plane {
        List<Direction> HORIZONTAL = List.of(new Direction(0, -1), new Direction(0, 1), new Direction(-1, 0), new Direction(1, 0));
    }
}
