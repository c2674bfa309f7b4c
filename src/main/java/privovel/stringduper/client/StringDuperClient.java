/*
 * Client entry point; it registers nothing on the client.
 */
package privovel.stringduper.client;

import net.fabricmc.api.ClientModInitializer;

public class StringDuperClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
