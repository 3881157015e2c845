/*
 * Carries a pedestal's position, speed, RGBA colour and three display flags from client to server.
 * The constructor flattens the position and colour array into fields, toBytes writes them and
 * fromBytes reads them back in the same order. Handler rebuilds the position on the world's own
 * thread and applies the values through the pedestal's setters, which store speed and colour
 * inverted. It then marks the tile entity dirty and pushes a block update.
 */
package com.solveto.pedestal.network.packets;

import com.solveto.pedestal.tileentity.TileEntityPedestal;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketTileEntityPedestal implements IMessage{

	int xPos, yPos, zPos;
	float r,g,b,a,speed;
	boolean showBeam, hover, effect;
	
	/**
	 * The no-argument constructor lets the message be created empty and filled later by fromBytes.
	 */
	public PacketTileEntityPedestal(){}
	
	/**
	 * colour needs at least four entries in r, g, b, a order; fewer throw
	 * ArrayIndexOutOfBoundsException. Values are sent raw, and the server's setters invert them.
	 */
	public PacketTileEntityPedestal(BlockPos pos, float speed, float[] colour, boolean showBeam, boolean hover, boolean effect){
		
		this.xPos = pos.func_177958_n();
		this.yPos = pos.func_177956_o();
		this.zPos = pos.func_177952_p();
		
		this.speed = speed;
		
		this.r = colour[0];
		this.g = colour[1];
		this.b = colour[2];
		this.a = colour[3];
		
		this.showBeam = showBeam;
		this.hover = hover;
		this.effect = effect;
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		
		xPos = buffer.readInt();
		yPos = buffer.readInt();
		zPos = buffer.readInt();
		
		speed = buffer.readFloat();
		
		r = buffer.readFloat();
		g = buffer.readFloat();
		b = buffer.readFloat();
		a = buffer.readFloat();
		
		showBeam = buffer.readBoolean();
		hover = buffer.readBoolean();
		effect = buffer.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buffer) {

		buffer.writeInt(xPos);
		buffer.writeInt(yPos);
		buffer.writeInt(zPos);
		
		buffer.writeFloat(speed);
		
		buffer.writeFloat(r);
		buffer.writeFloat(g);
		buffer.writeFloat(b);
		buffer.writeFloat(a);
		
		buffer.writeBoolean(showBeam);
		buffer.writeBoolean(hover);
		buffer.writeBoolean(effect);
	}

	public static class Handler implements IMessageHandler<PacketTileEntityPedestal, IMessage>{

		@Override
		public IMessage onMessage(PacketTileEntityPedestal message, MessageContext ctx) {
			
			// The sending player's world; the cast holds because the message is registered for the
			// server side only.
			WorldServer world = (WorldServer) ctx.getServerHandler().field_147369_b.func_130014_f_();
			// Packets arrive on the network thread; the world is changed on its own thread only.
			if(!world.func_152345_ab()){
				// Re-queues this same call with the same message on the world's thread and
				// returns, and that second call passes the check above.
				world.func_152344_a(() -> onMessage(message, ctx));
				return null;
			}
			
			BlockPos pos = new BlockPos(message.xPos, message.yPos, message.zPos);
			// Only a pedestal within the player's reach, as for any container, is changed.
			if(ctx.getServerHandler().field_147369_b.func_174818_b(pos) > 64.0D){
				return null;
			}
			
			TileEntity te = world.func_175625_s(pos);
			
			// Any other block entity at the position, or none at all, leaves the world unchanged.
			if(te instanceof TileEntityPedestal){
				NBTTagCompound data = new NBTTagCompound();
				
				((TileEntityPedestal) te).setSpeed(message.speed);
				((TileEntityPedestal) te).setRGB(new float[] {message.r, message.g, message.b, message.a});
				((TileEntityPedestal) te).setRender(message.showBeam);
				((TileEntityPedestal) te).setHover(message.hover);
				((TileEntityPedestal) te).setEffect(message.effect);
				
				((TileEntityPedestal) te).func_145841_b(data);
				// Saved with the chunk and sent on to the players who watch it.
				te.func_70296_d();
				// Old and new state are both the current state, so the block itself is unchanged
				// and only the update with flag 3 is sent.
				world.func_184138_a(pos, world.func_180495_p(pos), world.func_180495_p(pos), 3);
			}
			
			// No reply message is sent back.
			return null;
		}
		
	}
	
}
