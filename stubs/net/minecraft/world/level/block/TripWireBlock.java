// Minecraft stand-in.
package net.minecraft.world.level.block;

public class TripWireBlock extends Block {
    /**
     * A plain string key, unlike Minecraft's BooleanProperty.
     */
    public static final String DISARMED = "disarmed";
}
