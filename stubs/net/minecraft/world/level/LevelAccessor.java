// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    /**
     * Returns void, unlike Minecraft's setBlock, which returns boolean.
     */
    void setBlock(BlockPos pos, BlockState state, int flags);
}
