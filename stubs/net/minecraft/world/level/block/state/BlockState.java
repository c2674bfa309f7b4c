// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock, Map<String, Boolean> values) {
    public boolean getValue(String property) {
        return values.get(property);
    }

    public BlockState setValue(String property, boolean value) {
        // Keeps only the property being set, unlike Minecraft, which keeps all the others.
        return new BlockState(getBlock, Map.of(property, value));
    }
}
