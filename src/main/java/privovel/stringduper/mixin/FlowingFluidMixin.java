/*
 * Restores a disarmed tripwire after fluid spreads into its position, so the tripwire can be
 * washed out repeatedly.
 */
package privovel.stringduper.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TripWireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FlowingFluid.class)
public class FlowingFluidMixin {

    /**
     * Runs at TAIL, after the fluid has already been placed into blockPos, so the saved blockState
     * can overwrite it.
     */
    @Inject(method = "spreadTo", at = @At("TAIL"))
    private void stringDuper$replaceDisarmedTripwire(
            LevelAccessor levelAccessor,
            BlockPos blockPos,
            BlockState blockState,
            Direction direction,
            FluidState fluidState,
            CallbackInfo ci
    ) {
        // blockState is the block that stood at the position before the spread; any block other
        // than a tripwire is left alone.
        if (!(blockState.getBlock() instanceof TripWireBlock)) {
            return;
        }
        // Only disarmed tripwire is restored; armed tripwire stays replaced by the fluid.
        if (!blockState.getValue(TripWireBlock.DISARMED)) {
            return;
        }

        // After the fluid has spread into a disarmed tripwire, put the same disarmed
        // tripwire back in its place so it can drop string again.
        levelAccessor.setBlock(blockPos, blockState, Block.UPDATE_CLIENTS);
    }
}
