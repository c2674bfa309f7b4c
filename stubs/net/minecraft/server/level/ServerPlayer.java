// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record ServerPlayer(Level level, ItemStack getMainHandItem, ItemStack getOffhandItem) {
}
