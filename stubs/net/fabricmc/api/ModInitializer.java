// Stand-in for the Fabric loader's entrypoint (net.fabricmc.api.ModInitializer): the loader calls
// onInitialize on the class that fabric.mod.json names as its main entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
