// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour: a block's material, sound and strength.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
	public final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		public final Material material;
		/**
		 * Null until set; Minecraft starts at stone.
		 */
		public SoundType sound;
		public float hardness, resistance;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties m_60939_(Material material) {
			return new Properties(material);
		}

		public Properties m_60918_(SoundType sound) {
			this.sound = sound;
			return this;
		}

		public Properties m_60913_(float hardness, float resistance) {
			this.hardness = hardness;
			// Not clamped at zero, unlike Minecraft's resistance.
			this.resistance = resistance;
			return this;
		}
	}
}
