/*
 * Holds two kinds of shared state and sends copies from the server to clients. World state (a
 * fountain position and an activation flag) lives in SavedData looked up per ServerLevel; on
 * clients one static copy is returned instead and replaced whenever a SavedDataSyncMessage
 * arrives. Per-player state lives in a capability attached to each Player, saved through its NBT
 * form and pushed to that player in a PlayerVariablesSyncMessage. Fields are public and nothing
 * here sends them on its own, so after changing a field callers must call syncData or
 * syncPlayerVariables, or clients keep the last values sent.
 */
package net.mcreator.theafter.network;

import java.util.function.Supplier;

import net.mcreator.theafter.TheAfterMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheAfterModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both message types travel as NBT: buffer writes the tag, the FriendlyByteBuf constructor
		// reads it back, and handler applies it on the receiving side.
		TheAfterMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		TheAfterMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the type here is what lets CapabilityManager resolve
		// PLAYER_VARIABLES_CAPABILITY for the providers below.
		event.register(PlayerVariables.class);
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "the_after_worldvars";
		public double FountainX = 0;
		public double FountainY = 0;
		public double FountainZ = 0;
		public boolean FountainActivated = false;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Missing keys read as 0 or false from a CompoundTag, so a tag without FountainX loads
		 * with FountainX 0, the same as a fresh instance.
		 */
		public void read(CompoundTag nbt) {
			FountainX = nbt.m_128459_("FountainX");
			FountainY = nbt.m_128459_("FountainY");
			FountainZ = nbt.m_128459_("FountainZ");
			FountainActivated = nbt.m_128471_("FountainActivated");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("FountainX", FountainX);
			nbt.m_128347_("FountainY", FountainY);
			nbt.m_128347_("FountainZ", FountainZ);
			nbt.m_128379_("FountainActivated", FountainActivated);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_ runs on both sides, but the packet is sent only from a Level whose m_5776_
			// is false, to every player in that level's dimension; the message holds this same
			// object, which is serialized when it is sent.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				TheAfterMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(this));
		}

		/**
		 * One client-side copy is shared by every non-server LevelAccessor; each sync message
		 * replaces the whole object, so references taken earlier keep pointing at the old values.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// On a server level the data is either read through load or created with
				// WorldVariables::new, under the key DATA_NAME.
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final WorldVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = WorldVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(WorldVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap is queued with enqueueWork instead of being done on the network thread, so
			// readers on the game thread never see a half-applied update.
			context.enqueueWork(() -> WorldVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * One provider is attached to each Player entity. It owns one PlayerVariables instance and
	 * exposes it only for PLAYER_VARIABLES_CAPABILITY, answering empty for every other capability
	 * and ignoring the side argument.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("the_after", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional wraps the same instance that serializeNBT writes, so changes made
		 * through the capability are what gets saved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * All fields start at 0 or false, which is also what readNBT yields for keys missing from the
	 * tag.
	 */
	public static class PlayerVariables {
		public double SentinelStateMachine = 0;
		public double SkyCounter = 0;
		public double PlayerRepTimer = 0;
		public double PerPlayerSentinelReputation = 0;
		public boolean SentinelNoticed = false;
		public boolean makeSurePlayerIsntInBlock = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer triggers a send, and only to that player; for any other entity,
			// including a client-side player, the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				TheAfterMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("SentinelStateMachine", SentinelStateMachine);
			nbt.m_128347_("SkyCounter", SkyCounter);
			nbt.m_128347_("PlayerRepTimer", PlayerRepTimer);
			nbt.m_128347_("PerPlayerSentinelReputation", PerPlayerSentinelReputation);
			nbt.m_128379_("SentinelNoticed", SentinelNoticed);
			nbt.m_128379_("makeSurePlayerIsntInBlock", makeSurePlayerIsntInBlock);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes a CompoundTag; any other tag type throws ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			SentinelStateMachine = nbt.m_128459_("SentinelStateMachine");
			SkyCounter = nbt.m_128459_("SkyCounter");
			PlayerRepTimer = nbt.m_128459_("PlayerRepTimer");
			PerPlayerSentinelReputation = nbt.m_128459_("PerPlayerSentinelReputation");
			SentinelNoticed = nbt.m_128471_("SentinelNoticed");
			makeSurePlayerIsntInBlock = nbt.m_128471_("makeSurePlayerIsntInBlock");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The local player's existing instance takes the received values through a
			// write-then-read round trip instead of being swapped, so the provider keeps owning
			// its object; if the capability is absent, ifPresent does nothing.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			context.setPacketHandled(true);
		}
	}
}
