/*
 * Mod entry point, which Forge constructs for the id given in its annotation.
 */
package com.taltetro.patchouliplus;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(PatchouliPlus.MOD_ID)
public class PatchouliPlus {
    public static final String MOD_ID = "patchouli_plus";
    
    public PatchouliPlus() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        
        // Attaching TABS to the mod bus here is what makes the deferred tab registration run.
        InitTabs.TABS.register(bus);
    }
}
