// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class Level implements LevelAccessor {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, new BlockState(new Block(), Map.of()));
    }

    @Override
    public void setBlock(BlockPos pos, BlockState state, int flags) {
        // Ignores flags and runs no neighbor updates, unlike Minecraft's setBlock.
        blocks.put(pos, state);
    }

    public void gameEvent(Object entity, GameEvent event, BlockPos pos) {
    }
}
