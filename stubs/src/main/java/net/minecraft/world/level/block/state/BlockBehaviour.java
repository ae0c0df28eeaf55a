// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
	protected final boolean canOcclude;

	public BlockBehaviour(Properties properties) {
		this.canOcclude = properties.canOcclude;
	}

	public static class Properties {
		boolean canOcclude = true;

		public static Properties m_284310_() {
			return new Properties();
		}

		/**
		 * Minecraft also turns collision off here; this stub keeps only occlusion.
		 */
		public Properties m_60910_() {
			return m_60955_();
		}

		public Properties m_60955_() {
			canOcclude = false;
			return this;
		}

		// Nothing here breaks blocks by time or explodes them, so strength is not kept.
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties m_60966_() {
			return m_60913_(0, 0);
		}
	}
}
