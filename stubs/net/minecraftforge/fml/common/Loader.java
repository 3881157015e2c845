// Stand-in for FML's Loader: loads one @Mod class for a side, as FML does.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    public static ModMetadata load(Class<?> modClass, Side side) throws Exception {
        // Vanilla's blocks and items are registered before any mod loads.
        Class.forName("net.minecraft.init.Blocks");
        Class.forName("net.minecraft.init.Items");
        Mod mod = modClass.getAnnotation(Mod.class);
        ModMetadata meta = new ModMetadata();
        meta.name = mod.name();
        meta.version = mod.version();
        I18n.load(mod.modid());
        Object instance = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(instance, instance);
            else if (proxy != null)
                field.set(instance, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        GameRegistry.domain = mod.modid();
        // Only these three events fire, in this order. FML fires others as well, such as
        // construction and load-complete events.
        for (Object event : new Object[]{new FMLPreInitializationEvent(meta), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
            for (Method method : modClass.getMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                    method.invoke(instance, event);
        GameRegistry.domain = "minecraft";
        return meta;
    }
}
