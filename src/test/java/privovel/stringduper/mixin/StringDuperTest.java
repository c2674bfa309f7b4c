/*
 * Checks the mod against the stub classes. One test starts the main entrypoint named in
 * fabric.mod.json and checks StringDuper.id. The other tests call the mixin handlers directly on a
 * stub Level. The handlers are reached by reflection through handle, so each test passes the exact
 * arguments the handler declares.
 */
package privovel.stringduper.mixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Map;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TripWireBlock;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import privovel.stringduper.StringDuper;

public class StringDuperTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty Level.
     */
    private final Level level = new Level();
    private final BlockState armed = new BlockState(new TripWireBlock(), Map.of(TripWireBlock.DISARMED, false));

    @Test
    public void fabricLoaderStartsTheMod() throws Exception {
        // Takes the first main entrypoint and starts it through its no-argument constructor.
        String main = new JsonParser().parse(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
        assertEquals(new Identifier("string-duper", "tripwire"), StringDuper.id("tripwire"));
    }

    @Test
    public void shearsDisarmTheLine() throws Exception {
        // Lays 44 armed tripwires along x, from 0 to 43.
        for (int x = 0; x < 44; x++) level.setBlock(new BlockPos(x, 0, 0), armed, 0);
        ServerPlayerGameModeMixin mixin = new ServerPlayerGameModeMixin();
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("destroyBlock", true);
        // With plain items in both hands, the handler must leave the callback uncancelled.
        mixin.player = new ServerPlayer(level, new ItemStack(new Item()), new ItemStack(new Item()));
        handle(mixin, new BlockPos(0, 0, 0), cir);
        assertFalse(cir.isCancelled());
        // With shears in the main hand, the handler must set the return value to true.
        mixin.player = new ServerPlayer(level, new ItemStack(new ShearsItem()), new ItemStack(new Item()));
        handle(mixin, new BlockPos(0, 0, 0), cir);
        assertTrue(cir.getReturnValue());
        // Positions 0 to 42 must end disarmed and 43 must stay armed, so the handler covers 43
        // blocks of the line.
        for (int x = 0; x < 44; x++) assertEquals(x < 43, level.getBlockState(new BlockPos(x, 0, 0)).getValue(TripWireBlock.DISARMED));
    }

    @Test
    public void aFluidPutsADisarmedTripwireBack() throws Exception {
        BlockState disarmed = armed.setValue(TripWireBlock.DISARMED, true);
        // The origin starts empty, so the assertion passes only if the handler places the disarmed
        // state there.
        handle(new FlowingFluidMixin(), level, new BlockPos(0, 0, 0), disarmed, null, null, new CallbackInfo("spreadTo", false));
        assertEquals(disarmed, level.getBlockState(new BlockPos(0, 0, 0)));
    }

    private static void handle(Object mixin, Object... args) throws Exception {
        // Reflection returns declared methods in no fixed order, so each mixin must declare only
        // its handler.
        Method handler = mixin.getClass().getDeclaredMethods()[0];
        handler.setAccessible(true);
        handler.invoke(mixin, args);
    }
}
