/*
 * Keeps a rolling per-player record of position and view angles and can play it backwards. On each
 * recording tick, a snapshot is appended to that player's list in playerHistory, and the list is
 * trimmed to the newest MAX_SNAPSHOTS. Nothing is recorded while the player has an entry in
 * activeRewinds. startRewind copies the list into a RewindSession. Once per server tick,
 * processRewinds steps every session backwards, easing the player 30% of the way toward each older
 * snapshot and snapping to the oldest one at the end. activePlayerRefs caches the Player for each
 * session and is cleared together with it.
 */
package net.mcreator.theafter.procedures;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class FlashbackRecordingProcedure {
	// Static map to store player positions for each player
	private static final Map<UUID, LinkedList<PlayerSnapshot>> playerHistory = new ConcurrentHashMap<>();
	/**
	 * Player objects cached by startRewind so processRewinds can find a rewinding player without a
	 * server lookup; each entry is removed whenever its session is.
	 */
	private static final Map<UUID, Player> activePlayerRefs = new ConcurrentHashMap<>();
	private static final int MAX_SNAPSHOTS = 100; // one snapshot per tick
	public static class PlayerSnapshot {
		public final Vec3 position;
		public final float yaw;
		public final float pitch;
		/**
		 * Wall-clock milliseconds taken at construction, not a tick count.
		 */
		public final long timestamp;

		public PlayerSnapshot(Vec3 position, float yaw, float pitch) {
			this.position = position;
			this.yaw = yaw;
			this.pitch = pitch;
			this.timestamp = System.currentTimeMillis();
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Records only in the END phase and only when m_5776_() on the player's m_9236_() is
		// false, so each player adds at most one snapshot per tick.
		if (event.phase == TickEvent.Phase.END && event.player != null && !event.player.m_9236_().m_5776_()) {
			try {
				// Any exception is printed and swallowed rather than passed back to the event bus.
				execute(event, event.player);
			} catch (Exception e) {
				System.err.println("FlashbackRecording: Error in onPlayerTick: " + e.getMessage());
				e.printStackTrace();
			}
		}
	}

	// Active rewinds advance once a server tick, however many players tick
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END)
			processRewinds();
	}

	public static void execute() {
		execute(null, null);
	}
	/**
	 * Appends the player's current position, yaw and pitch to their history, creating the list on
	 * first use. It returns without recording for a null or m_213877_ player or for one with an
	 * active rewind, which keeps the history frozen while it is being replayed.
	 */
	private static void execute(@Nullable Event event, @Nullable Player entity) {
		try {
			if (entity == null || entity.m_213877_()) {
				return;
			}

			UUID playerId = entity.m_20148_();
			if (playerId == null) {
				return;
			}

			// Don't record while rewinding
			if (isRewinding(entity)) {
				return;
			}

			LinkedList<PlayerSnapshot> history = playerHistory.get(playerId);
			if (history == null) {
				history = new LinkedList<>();
				playerHistory.put(playerId, history);
			}

			// Get player position safely
			Vec3 currentPos = entity.m_20182_();
			if (currentPos == null) {
				return;
			}

			float currentYaw = entity.m_146908_();
			float currentPitch = entity.m_146909_();
			PlayerSnapshot snapshot = new PlayerSnapshot(currentPos, currentYaw, currentPitch);

			// Add new snapshot to the end
			synchronized (history) {
				history.addLast(snapshot);

				// Remove old snapshots if we exceed the limit (rolling buffer)
				while (history.size() > MAX_SNAPSHOTS) {
					history.removeFirst();
				}
			}
		} catch (Exception e) {
			System.err.println("FlashbackRecording: Error in execute: " + e.getMessage());
			e.printStackTrace();
		}
	}

	// Method to get a snapshot from X ticks ago
	public static PlayerSnapshot getSnapshotFromTicksAgo(Player player, int ticksAgo) {
		// Returns null when there is no player, no id or no recorded history.
		if (player == null) {
			return null;
		}

		UUID playerId = player.m_20148_();
		if (playerId == null) {
			return null;
		}

		LinkedList<PlayerSnapshot> history = playerHistory.get(playerId);
		if (history == null || history.isEmpty()) {
			return null;
		}

		// ticksAgo is clamped into 0..size-1 and counted back from the newest entry: with 100
		// snapshots, 0 gives index 99, 150 is clamped to 99 and gives index 0, and -5 is clamped
		// to 0 and gives the newest.
		synchronized (history) {
			// Ensure we don't go beyond available history
			ticksAgo = Math.max(0, Math.min(ticksAgo, history.size() - 1));

			// Calculate index from the end (most recent snapshot is at the end)
			int index = history.size() - 1 - ticksAgo;

			if (index >= 0 && index < history.size()) {
				return history.get(index);
			}
		}

		return null;
	}

	// Method to get the oldest recorded snapshot
	public static PlayerSnapshot getOldestSnapshot(Player player) {
		if (player == null) {
			return null;
		}

		UUID playerId = player.m_20148_();
		if (playerId == null) {
			return null;
		}

		LinkedList<PlayerSnapshot> history = playerHistory.get(playerId);
		if (history == null || history.isEmpty()) {
			return null;
		}

		// The emptiness check is repeated under the lock because the list can change between the
		// unlocked check and getFirst.
		synchronized (history) {
			return history.isEmpty() ? null : history.getFirst();
		}
	}

	// Active rewind sessions
	private static final Map<UUID, RewindSession> activeRewinds = new ConcurrentHashMap<>();

	// Walks backwards through a copy of the recorded snapshots
	public static class RewindSession {
		/**
		 * A private copy taken under the history's lock, so later recording or cleanup never
		 * changes a running rewind.
		 */
		public final List<PlayerSnapshot> rewindSnapshots;
		/**
		 * Index of the snapshot most recently handed out; it starts at the newest entry and only
		 * decreases.
		 */
		public int currentIndex;
		public final int rewindSpeed;

		public RewindSession(LinkedList<PlayerSnapshot> snapshots, int speed) {
			synchronized (snapshots) {
				this.rewindSnapshots = new ArrayList<>(snapshots);
			}
			// The start index is the newest snapshot, and getNextSnapshot decrements before
			// reading, so the first snapshot replayed is the second newest.
			this.currentIndex = rewindSnapshots.size() - 1;
			// A speed of zero or below is raised to 1 so every step makes progress.
			this.rewindSpeed = Math.max(1, speed);
		}

		/**
		 * A session built from a single snapshot starts at index 0 and is complete immediately.
		 */
		public boolean isComplete() {
			return currentIndex <= 0;
		}

		public PlayerSnapshot getNextSnapshot() {
			if (isComplete() || rewindSnapshots.isEmpty()) {
				return null;
			}

			// Step backwards by the speed (at least 1)
			currentIndex -= rewindSpeed;

			// Clamping lets the last step land exactly on index 0: with 100 snapshots at speed 2,
			// the indices go 97, 95, ... 1, then -1 is clamped to 0, and the next isComplete call
			// returns true.
			if (currentIndex < 0) {
				currentIndex = 0;
			}

			if (currentIndex >= 0 && currentIndex < rewindSnapshots.size()) {
				return rewindSnapshots.get(currentIndex);
			}
			return null;
		}
	}

	/**
	 * Runs once per server tick and advances each session one step. A speed-1 rewind of 100
	 * snapshots therefore takes 99 easing steps, plus one final tick that teleports to the oldest
	 * snapshot and ends the session.
	 */
	public static void processRewinds() {
		if (activeRewinds.isEmpty()) {
			return;
		}

		try {
			// Iterate over a copy so entries can be removed safely
			List<Map.Entry<UUID, RewindSession>> entries = new ArrayList<>(activeRewinds.entrySet());

			for (Map.Entry<UUID, RewindSession> entry : entries) {
				UUID playerId = entry.getKey();
				RewindSession session = entry.getValue();

				if (session == null) {
					activeRewinds.remove(playerId);
					activePlayerRefs.remove(playerId);
					continue;
				}

				// A session whose player can't be found or is m_213877_ is dropped without moving
				// anyone.
				Player player = getPlayerByUUID(playerId);

				// Check if player is valid and still exists
				if (player == null || player.m_213877_()) {
					activeRewinds.remove(playerId);
					activePlayerRefs.remove(playerId);
					continue;
				}

				if (session.isComplete()) {
					// End exactly on the oldest snapshot that the smooth steps approach
					teleportToSnapshot(player, session.rewindSnapshots.get(0));
					activeRewinds.remove(playerId);
					activePlayerRefs.remove(playerId);
				} else {
					PlayerSnapshot snapshot = session.getNextSnapshot();
					if (snapshot != null) {
						smoothMoveToSnapshot(player, snapshot);
					}
				}
			}
		} catch (Exception e) {
			System.err.println("FlashbackRecording: Error in processRewinds: " + e.getMessage());
			e.printStackTrace();
		}
	}
	/**
	 * Moves the player 30% of the remaining distance toward the snapshot on each call instead of
	 * jumping. The player therefore trails the replayed path and only reaches the oldest point
	 * through the final teleport in processRewinds.
	 */
	private static void smoothMoveToSnapshot(Player player, PlayerSnapshot snapshot) {
		try {
			if (player == null || snapshot == null || player.m_213877_()) {
				return;
			}

			// Server-side safety check for networking
			if (player instanceof ServerPlayer serverPlayer) {
				// Without f_8906_ the position packet can't be sent, so the move is skipped
				// entirely rather than applied only on the server.
				if (serverPlayer.f_8906_ == null) {
					return; // No network connection
				}

				// Get current player position safely
				Vec3 currentPos = player.m_20182_();
				if (currentPos == null) {
					return;
				}

				float currentYaw = player.m_146908_();
				float currentPitch = player.m_146909_();
				double lerpFactor = 0.3;

				// Linear interpolation per axis: a current x of 10 and a target x of 0 give 10 +
				// (0 - 10) * 0.3 = 7.
				double newX = currentPos.f_82479_ + (snapshot.position.f_82479_ - currentPos.f_82479_) * lerpFactor;
				double newY = currentPos.f_82480_ + (snapshot.position.f_82480_ - currentPos.f_82480_) * lerpFactor;
				double newZ = currentPos.f_82481_ + (snapshot.position.f_82481_ - currentPos.f_82481_) * lerpFactor;

				// The yaw difference is wrapped into -180..180 so the turn takes the short way:
				// from 170 toward -170, the raw difference of -340 becomes 20, giving a yaw of
				// 176. Pitch is not wrapped.
				float yawDiff = snapshot.yaw - currentYaw;
				float pitchDiff = snapshot.pitch - currentPitch;

				while (yawDiff > 180) yawDiff -= 360;
				while (yawDiff < -180) yawDiff += 360;

				float newYaw = currentYaw + yawDiff * (float) lerpFactor;
				float newPitch = currentPitch + pitchDiff * (float) lerpFactor;

				serverPlayer.m_7678_(newX, newY, newZ, newYaw, newPitch);
				serverPlayer.m_20256_(Vec3.f_82478_);

				// Sync the new position to the client
				try {
					// An empty relative-flag set makes the client treat all five values as
					// absolute. A send failure is only logged, so the server and client positions
					// can differ.
					serverPlayer.f_8906_.m_9829_(new ClientboundPlayerPositionPacket(
							newX, newY, newZ, newYaw, newPitch,
							Set.of(), // Empty set for relative flags
							0         // Teleport ID
					));
				} catch (Exception e) {
					// If packet sending fails, the position is still updated server-side
					System.err.println("FlashbackRecording: Failed to send position packet: " + e.getMessage());
				}

			} else {
				// Fallback for client-side or non-server players
				Vec3 currentPos = player.m_20182_();
				if (currentPos == null) {
					return;
				}

				float currentYaw = player.m_146908_();
				float currentPitch = player.m_146909_();
				double lerpFactor = 0.3;

				// Same easing as the server branch, but nothing is sent to a client.
				double newX = currentPos.f_82479_ + (snapshot.position.f_82479_ - currentPos.f_82479_) * lerpFactor;
				double newY = currentPos.f_82480_ + (snapshot.position.f_82480_ - currentPos.f_82480_) * lerpFactor;
				double newZ = currentPos.f_82481_ + (snapshot.position.f_82481_ - currentPos.f_82481_) * lerpFactor;

				float yawDiff = snapshot.yaw - currentYaw;
				float pitchDiff = snapshot.pitch - currentPitch;

				while (yawDiff > 180) yawDiff -= 360;
				while (yawDiff < -180) yawDiff += 360;

				float newYaw = currentYaw + yawDiff * (float) lerpFactor;
				float newPitch = currentPitch + pitchDiff * (float) lerpFactor;

				player.m_7678_(newX, newY, newZ, newYaw, newPitch);
				player.m_20256_(Vec3.f_82478_);
			}

		} catch (Exception e) {
			System.err.println("FlashbackRecording: Error in smoothMoveToSnapshot: " + e.getMessage());
			e.printStackTrace();
		}
	}
	/**
	 * Prefers the reference cached by startRewind and falls back to looking up the id through the
	 * current server's m_6846_(). A missing server, a missing player or any exception yields null,
	 * and processRewinds then drops the session.
	 */
	private static Player getPlayerByUUID(UUID playerId) {
		if (playerId == null) {
			return null;
		}

		try {
			Player storedPlayer = activePlayerRefs.get(playerId);
			if (storedPlayer != null && !storedPlayer.m_213877_()) {
				return storedPlayer;
			}

			// Don't access server if it doesn't exist
			if (ServerLifecycleHooks.getCurrentServer() == null) {
				return null;
			}

			Player serverPlayer = ServerLifecycleHooks.getCurrentServer()
					.m_6846_()
					.m_11259_(playerId);

			return (serverPlayer != null && !serverPlayer.m_213877_()) ? serverPlayer : null;

		} catch (Exception e) {
			System.err.println("FlashbackRecording: Exception during player lookup: " + e.getMessage());
			return null;
		}
	}

	private static void storePlayerRef(Player player) {
		if (player != null && player.m_20148_() != null) {
			activePlayerRefs.put(player.m_20148_(), player);
		}
	}

	// ========= UTILITY METHODS =========
	public static void startRewind(Player player, int rewindSpeed) {
		if (player != null && player.m_20148_() != null) {
			UUID playerId = player.m_20148_();
			LinkedList<PlayerSnapshot> history = playerHistory.get(playerId);
			if (history != null && !history.isEmpty()) {
				// Clearing any existing session first means a second start restarts from the
				// newest snapshot at the new speed instead of continuing the old session.
				stopRewind(player);
				storePlayerRef(player);

				// The snapshots are copied before the session is put into activeRewinds; from then
				// on, execute stops recording for this player.
				RewindSession session = new RewindSession(history, rewindSpeed);
				activeRewinds.put(playerId, session);
				System.out.println("FlashbackRecording: Starting rewind for player " + playerId +
						" with " + history.size() + " snapshots at speed " + rewindSpeed);
			} else {
				System.out.println("FlashbackRecording: No history available for player " + player.m_7755_().getString());
			}
		}
	}

	/**
	 * Presets that step back 2, 1 or 4 snapshots per server tick; at speed 4, a full 100-snapshot
	 * history reaches index 0 after 25 steps.
	 */
	public static void startFastRewind(Player player) {
		startRewind(player, 2);
	}

	public static void startSlowRewind(Player player) {
		startRewind(player, 1);
	}

	public static void startVeryFastRewind(Player player) {
		startRewind(player, 4);
	}

	/**
	 * Removing the session lets execute record again on the player's next tick; the player stays
	 * wherever the last step left them.
	 */
	public static void stopRewind(Player player) {
		if (player != null && player.m_20148_() != null) {
			UUID playerId = player.m_20148_();
			activeRewinds.remove(playerId);
			activePlayerRefs.remove(playerId);
		}
	}

	public static boolean isRewinding(Player player) {
		if (player != null && player.m_20148_() != null) {
			return activeRewinds.containsKey(player.m_20148_());
		}
		return false;
	}

	// Method to instantly teleport player to a specific snapshot (for manual teleports)
	public static void teleportToSnapshot(Player player, PlayerSnapshot snapshot) {
		// Sets the position through m_6021_ and then the yaw and pitch directly, with no easing; a
		// null player or snapshot does nothing.
		if (snapshot != null && player != null) {
			try {
				player.m_6021_(snapshot.position.f_82479_, snapshot.position.f_82480_, snapshot.position.f_82481_);
				player.m_146922_(snapshot.yaw);
				player.m_146926_(snapshot.pitch);
			} catch (Exception e) {
				System.err.println("FlashbackRecording: Error in teleportToSnapshot: " + e.getMessage());
			}
		}
	}

	// Method to instantly teleport to the oldest position
	public static void teleportToOldestPosition(Player player) {
		// Does nothing when there is no history, because getOldestSnapshot then returns null.
		PlayerSnapshot oldest = getOldestSnapshot(player);
		teleportToSnapshot(player, oldest);
	}

	// Method to clean up all stored data for a player
	public static void cleanupPlayer(UUID playerId) {
		if (playerId == null) {
			return;
		}

		// Drops the history, session and cached reference together; a later recording tick for the
		// same id starts a new, empty history.
		playerHistory.remove(playerId);
		activeRewinds.remove(playerId);
		activePlayerRefs.remove(playerId);
	}

	// Method to check how many snapshots are stored for a player
	public static int getSnapshotCount(Player player) {
		if (player == null || player.m_20148_() == null) {
			return 0;
		}

		LinkedList<PlayerSnapshot> history = playerHistory.get(player.m_20148_());
		if (history == null) {
			return 0;
		}

		// Locked so the size is read consistently with the appends and trims in execute.
		synchronized (history) {
			return history.size();
		}
	}
}
