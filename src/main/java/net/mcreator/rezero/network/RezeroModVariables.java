/*
 * Keeps two sets of persisted state and syncs them to clients. MapVariables is one world-wide set,
 * kept as saved data of one fixed level. PlayerVariables is attached as a capability to each
 * player that is not a FakePlayer. Both write to a CompoundTag with one key per field. Both reach
 * clients as sync messages whose handlers replace or overwrite the client's copy. At login, that
 * player's own variables and the map variables go to that player; after that, code that changes a
 * value must call syncData or syncPlayerVariables for clients to see it.
 */
package net.mcreator.rezero.network;

import java.util.function.Supplier;

import net.mcreator.rezero.RezeroMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RezeroModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The two messages get consecutive ids in this order, so swapping the lines changes both
		// ids.
		RezeroMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		RezeroMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only for a server-side level, so only the server sends the initial sync.
			if (!event.getEntity().m_9236_().m_5776_()) {
				// A player without the capability gets a fresh all-default set sent instead.
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
				// Only the joining player receives the map variables here; the other players keep
				// their copies.
				RezeroMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().m_9236_())));
			}
		}
	}

	/**
	 * One world-wide set of values. On the server, get always resolves it from the level keyed by
	 * Level.f_46428_, whatever level it is handed, and stores it under DATA_NAME.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "rezero_mapvars";
		public double ParticleNumbVar = 0;
		public double Time = 0;
		public double RBDFade = 0;
		public double RBDTimer = 0;
		public double SatellaMove = 0;
		public double SlothHand = 0;
		public double UnseenHandTimer = 0;
		public boolean TimeStopActive = false;
		public ItemStack Particles = ItemStack.f_41583_;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * A missing key reads as 0, false or an empty tag, so older saved data loads any new field
		 * at its default.
		 */
		public void read(CompoundTag nbt) {
			ParticleNumbVar = nbt.m_128459_("ParticleNumbVar");
			Time = nbt.m_128459_("Time");
			RBDFade = nbt.m_128459_("RBDFade");
			RBDTimer = nbt.m_128459_("RBDTimer");
			SatellaMove = nbt.m_128459_("SatellaMove");
			SlothHand = nbt.m_128459_("SlothHand");
			UnseenHandTimer = nbt.m_128459_("UnseenHandTimer");
			TimeStopActive = nbt.m_128471_("TimeStopActive");
			Particles = ItemStack.m_41712_(nbt.m_128469_("Particles"));
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("ParticleNumbVar", ParticleNumbVar);
			nbt.m_128347_("Time", Time);
			nbt.m_128347_("RBDFade", RBDFade);
			nbt.m_128347_("RBDTimer", RBDTimer);
			nbt.m_128347_("SatellaMove", SatellaMove);
			nbt.m_128347_("SlothHand", SlothHand);
			nbt.m_128347_("UnseenHandTimer", UnseenHandTimer);
			nbt.m_128379_("TimeStopActive", TimeStopActive);
			nbt.m_128365_("Particles", Particles.m_41739_(new CompoundTag()));
			return nbt;
		}

		/**
		 * Marks the data as changed for saving on either side. Only a server-side Level broadcasts
		 * the whole set, to every connected player.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				RezeroMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The client's copy, all defaults until the first sync. Each SavedDataSyncMessage swaps in
		 * a new object, so a reference kept across syncs goes stale.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// m_164861_ loads the stored tag through load if there is one, or builds a new
				// default set, and returns the same cached object to later callers.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Builds a new MapVariables from the tag read off the buffer, so the receiver never
			// shares the sender's object.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Encoding writes into a fresh tag, so the message leaves its data object unchanged.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A server that receives this ignores it; only a client replaces its copy.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayers get no capability, so lookups on them come back empty and callers fall
			// back to a fresh default set.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("rezero", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The optional always hands out the one playerVariables object, so all holders see the
		 * same live values.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; only this mod's capability is served.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Called when the player is saved, so every field below persists with the player.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * One player's values, held on the server and mirrored on the client only when a sync is sent.
	 */
	public static class PlayerVariables {
		public double Slot = 0;
		public double Move = 0;
		public double LastActionID = 0;
		public double Scroll = 0;
		public double Strength = 0;
		public double Defense = 0;
		public double Health = 0;
		public double SavepointTimer = 0;
		public double TimeStopCount = 0;
		public double LifeRecordTimer = 0;
		public String Authority = "";
		public String LifeRecordTarget = "";
		public String SelectMove = "";
		public boolean UnseenHand = false;
		public boolean SlothHandHit = false;
		public boolean LionHeart = false;
		public ItemStack AbilitySelect = ItemStack.f_41583_;
		public ItemStack LifeRecord = ItemStack.f_41583_;
		public ItemStack OtherPlayerLifeRecord = ItemStack.f_41583_;
		public ItemStack ReturnByDeathData = ItemStack.f_41583_;
		public ItemStack TimeStopArraylist = ItemStack.f_41583_;

		public void syncPlayerVariables(Entity entity) {
			// Only a server player gets the packet, and it carries the whole set, not just changed
			// fields.
			if (entity instanceof ServerPlayer serverPlayer)
				RezeroMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Slot", Slot);
			nbt.m_128347_("Move", Move);
			nbt.m_128347_("LastActionID", LastActionID);
			nbt.m_128347_("Scroll", Scroll);
			nbt.m_128347_("Strength", Strength);
			nbt.m_128347_("Defense", Defense);
			nbt.m_128347_("Health", Health);
			nbt.m_128347_("SavepointTimer", SavepointTimer);
			nbt.m_128347_("TimeStopCount", TimeStopCount);
			nbt.m_128347_("LifeRecordTimer", LifeRecordTimer);
			nbt.m_128359_("Authority", Authority);
			nbt.m_128359_("LifeRecordTarget", LifeRecordTarget);
			nbt.m_128359_("SelectMove", SelectMove);
			nbt.m_128379_("UnseenHand", UnseenHand);
			nbt.m_128379_("SlothHandHit", SlothHandHit);
			nbt.m_128379_("LionHeart", LionHeart);
			nbt.m_128365_("AbilitySelect", AbilitySelect.m_41739_(new CompoundTag()));
			nbt.m_128365_("LifeRecord", LifeRecord.m_41739_(new CompoundTag()));
			nbt.m_128365_("OtherPlayerLifeRecord", OtherPlayerLifeRecord.m_41739_(new CompoundTag()));
			nbt.m_128365_("ReturnByDeathData", ReturnByDeathData.m_41739_(new CompoundTag()));
			nbt.m_128365_("TimeStopArraylist", TimeStopArraylist.m_41739_(new CompoundTag()));
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag must be a CompoundTag, as writeNBT makes; any other tag type throws
			// ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			Slot = nbt.m_128459_("Slot");
			Move = nbt.m_128459_("Move");
			LastActionID = nbt.m_128459_("LastActionID");
			Scroll = nbt.m_128459_("Scroll");
			Strength = nbt.m_128459_("Strength");
			Defense = nbt.m_128459_("Defense");
			Health = nbt.m_128459_("Health");
			SavepointTimer = nbt.m_128459_("SavepointTimer");
			TimeStopCount = nbt.m_128459_("TimeStopCount");
			LifeRecordTimer = nbt.m_128459_("LifeRecordTimer");
			Authority = nbt.m_128461_("Authority");
			LifeRecordTarget = nbt.m_128461_("LifeRecordTarget");
			SelectMove = nbt.m_128461_("SelectMove");
			UnseenHand = nbt.m_128471_("UnseenHand");
			SlothHandHit = nbt.m_128471_("SlothHandHit");
			LionHeart = nbt.m_128471_("LionHeart");
			AbilitySelect = ItemStack.m_41712_(nbt.m_128469_("AbilitySelect"));
			LifeRecord = ItemStack.m_41712_(nbt.m_128469_("LifeRecord"));
			OtherPlayerLifeRecord = ItemStack.m_41712_(nbt.m_128469_("OtherPlayerLifeRecord"));
			ReturnByDeathData = ItemStack.m_41712_(nbt.m_128469_("ReturnByDeathData"));
			TimeStopArraylist = ItemStack.m_41712_(nbt.m_128469_("TimeStopArraylist"));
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
			// The cast holds because writeNBT always builds a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only on the client. The received set is re-encoded and read into the
				// local player's existing capability, so that object is updated in place. With no
				// capability present, the values go into a throwaway instance.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
