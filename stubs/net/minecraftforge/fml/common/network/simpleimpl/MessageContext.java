// Stand-in for Forge's MessageContext.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    private final NetHandlerPlayServer handler;

    /**
     * The side is ignored; Forge's MessageContext stores it.
     */
    public MessageContext(NetHandlerPlayServer handler, Side side) {
        this.handler = handler;
    }

    public NetHandlerPlayServer getServerHandler() {
        return handler;
    }
}
