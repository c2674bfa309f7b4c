/*
 * Lets a player holding shears disarm a whole tripwire line instead of breaking the clicked
 * tripwire block. When a block is about to be destroyed, the clicked tripwire and every connected
 * block of the same type in each horizontal direction are set to disarmed. The shear game event is
 * fired, and the original destruction is cancelled so the block stays in the world.
 */
package privovel.stringduper.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TripWireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerPlayerGameMode.class)
public class ServerPlayerGameModeMixin {
    @Shadow
    @Final
    protected ServerPlayer player;

    /**
     * Runs at HEAD, so returning a value here prevents the normal block removal and its drops.
     */
    @Inject(method = "destroyBlock", at = @At("HEAD"), cancellable = true)
    private void stringDuper$disarmTripwireWithShears(BlockPos blockPos, CallbackInfoReturnable<Boolean> cir) {
        BlockState blockState = this.player.level().getBlockState(blockPos);
        if (blockState.getBlock() instanceof TripWireBlock tripwire) {
            boolean isHoldingShears = player.getMainHandItem().getItem() instanceof ShearsItem || player.getOffhandItem().getItem() instanceof ShearsItem;
            // Without shears in either hand, the method returns and the tripwire breaks normally.
            if (!isHoldingShears) return;
            Level level = this.player.level();
            // The bit pattern sums to 262 and leaves out bit 1, the neighbour-update flag.
            int updateFlags = 0b100000110; // 2 + 4 + 256 = 262
            level.setBlock(blockPos, blockState.setValue(TripWireBlock.DISARMED, true), updateFlags);
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                BlockPos offset = blockPos.relative(direction);
                // Each direction walks at most 42 blocks. It stops at the first block that is not
                // this tripwire type, so a five-block line to the east disarms five blocks.
                for (int j = 0; j < 42; j++) {
                    BlockState currentState = level.getBlockState(offset);
                    if (currentState.getBlock() != tripwire) break;
                    level.setBlock(offset, currentState.setValue(TripWireBlock.DISARMED, true), updateFlags);
                    offset = offset.relative(direction);
                }
            }
            level.gameEvent(this.player, GameEvent.SHEAR, blockPos);
            // Setting the value cancels destroyBlock and reports success without removing the
            // tripwire.
            cir.setReturnValue(true);
        }
    }
}
