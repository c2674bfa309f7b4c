/*
 * Registers the mod's logger on startup and builds namespaced identifiers, such as id("x") giving
 * string-duper:x, for the mod's own resources.
 */
package privovel.stringduper;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StringDuper implements ModInitializer {
	public static final String MOD_ID = "string-duper";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("String Duper loaded: classic tripwire string duplication re-enabled.");
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
