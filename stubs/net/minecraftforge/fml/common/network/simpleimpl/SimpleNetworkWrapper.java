// Stand-in for Forge's SimpleNetworkWrapper: messages cross as bytes to the server's handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    /** The server's connection to the player, set by whoever starts the server. */
    public static NetHandlerPlayServer serverHandler;
    public final Map<Integer, Class<? extends IMessage>> messages = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> serverHandlers = new HashMap<Integer, IMessageHandler<IMessage, ?>>();

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side) {
        messages.put(id, message);
        discriminators.put(message, id);
        try {
            if (side == Side.SERVER)
                serverHandlers.put(id, (IMessageHandler<IMessage, ?>) handler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Forge sends a packet and handles it later on the network thread; here the server handler
     * runs at once on the caller's thread, and any reply is dropped.
     */
    public void sendToServer(IMessage message) {
        ByteBuf buffer = Unpooled.buffer();
        buffer.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buffer);
        int id = buffer.readByte();
        try {
            IMessage received = messages.get(id).newInstance();
            received.fromBytes(buffer);
            serverHandlers.get(id).onMessage(received, new MessageContext(serverHandler, Side.SERVER));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
